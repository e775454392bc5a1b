package la;

import sa.l_2;

public final class b_2 {
    /**
     * Wraps the given array directly without copying it.
     */
    public static final <E extends Enum<E>> EnumEntries<E> enumEntries(E[] enumEntries) {
        l_2.f(enumEntries, "entries");
        return new EnumEntriesList<>(enumEntries);
    }
}
