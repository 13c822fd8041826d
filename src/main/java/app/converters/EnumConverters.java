package app.converters;

import androidx.room.TypeConverter;

import com.dorvobex.purplesdk.sdknums.PSConnectionType;
import com.dorvobex.purplesdk.sdknums.PSLoginType;
import com.dorvobex.purplesdk.sdknums.PSPlaylistType;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

/**
 * Reads the enum columns back from the constant name they are stored under. A NULL column reads
 * as the enum's DEFAULT.
 */
public class EnumConverters {
    @TypeConverter
    public static PSConnectionType toConnectionType(String value) {
        return value == null ? PSConnectionType.DEFAULT : PSConnectionType.valueOf(value);
    }

    @TypeConverter
    public static PSLoginType toLoginType(String value) {
        return value == null ? PSLoginType.DEFAULT : PSLoginType.valueOf(value);
    }

    @TypeConverter
    public static PSPlaylistType toPlaylistType(String value) {
        return value == null ? PSPlaylistType.DEFAULT : PSPlaylistType.valueOf(value);
    }

    @TypeConverter
    public static PSStreamType toStreamType(String value) {
        return value == null ? PSStreamType.DEFAULT : PSStreamType.valueOf(value);
    }
}
