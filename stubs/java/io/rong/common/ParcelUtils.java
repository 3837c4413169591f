/* Stand-in for the RongCloud IM SDK (chat service and kit, not to be had here): writes nullable values to a parcel and reads them back. */
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils {
    private static final int EXISTS = 1;
    private static final int ABSENT = 0;

    public static void writeToParcel(Parcel out, String value) {
        out.writeInt(value == null ? ABSENT : EXISTS);
        if (value != null) out.writeString(value);
    }

    public static void writeToParcel(Parcel out, Parcelable value) {
        out.writeInt(value == null ? ABSENT : EXISTS);
        if (value != null) out.writeParcelable(value, 0);
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == EXISTS ? in.readString() : null;
    }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> type) {
        return in.readInt() == EXISTS ? in.readParcelable(type.getClassLoader()) : null;
    }
}
