/*
 * Holds one playlist entry as seven mutable nullable strings. Equality and hashing are by value
 * over all seven.
 */
package m3u

// type and dlnaExtras are accepted but not stored; they always count as null.
class M3UItem(
    var duration: String?,
    var id: String?,
    var name: String?,
    var logo: String?,
    var groupTitle: String?,
    var title: String?,
    var url: String?,
    type: String?,
    dlnaExtras: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is M3UItem) {
            return false
        }
        // The fields are var, so changing one after the item is placed in a hash-based collection
        // changes its hash.
        return duration == other.duration && id == other.id && name == other.name && logo == other.logo &&
            groupTitle == other.groupTitle && title == other.title && url == other.url
    }

    override fun hashCode(): Int {
        var result = duration?.hashCode() ?: 0
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (logo?.hashCode() ?: 0)
        result = result * 31 + (groupTitle?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (url?.hashCode() ?: 0)
        // 961 is 31 × 31, the same as two more rounds of result * 31 + 0 for two null fields; for
        // example, a running value of 2 becomes 1922.
        return result * 961
    }

    override fun toString(): String {
        // The text uses m-prefixed labels and always prints null for mType and mDLNAExtras.
        return "M3UItem(mDuration=$duration, mId=$id, mName=$name, mLogo=$logo, mGroupTitle=$groupTitle, mTitle=$title, mUrl=$url, mType=null, mDLNAExtras=null)"
    }
}
