/*
 * Builds an int table, indexed by TaskStatus ordinal, for switches over a task's outcome. Ten of
 * the eleven constants get the codes 1 to 10, in an order of their own that differs from
 * declaration order. RUNNING is never assigned and reads as 0, like the default branch.
 */
package app.connection;

public abstract class TaskStatusMap {
    public static final int[] $SwitchMap$app$connection$TaskStatus;

    static {
        // The array is sized from values(), which covers every ordinal. For example, COMPLETED has
        // ordinal 7, so mapping[7] = 1, while RUNNING at ordinal 6 stays 0.
        int[] mapping = new int[TaskStatus.values().length];
        // Each assignment has its own try so that a constant missing at runtime leaves just its
        // slot at 0.
        try {
            mapping[TaskStatus.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TaskStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TaskStatus.EXCEPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TaskStatus.IO_EXCEPTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TaskStatus.XML_PULL_PARSER_EXCEPTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TaskStatus.FAILED_DATES_EMPTY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TaskStatus.FAILED_PARSING_EXCEPTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TaskStatus.FAILED_STATUS_CODE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TaskStatus.FAILED_RESPONSE_NULL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TaskStatus.FAILED_URL_EMPTY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$connection$TaskStatus = mapping;
    }
}
