/*
 * Wraps an enum's values array, after a non-null check, in a list-backed EnumEntries.
 */
package la;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesKt {
    public static final <E extends Enum<E>> EnumEntries<E> enumEntries(E[] enumEntries) {
        Intrinsics.checkNotNullParameter(enumEntries, "entries");
        return new EnumEntriesList<>(enumEntries);
    }
}
