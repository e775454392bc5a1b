/*
 * Read-only list over an enum values array that answers contains and indexOf in constant time by
 * ordinal. It relies on slot i holding the constant whose ordinal is i. Example: with entries A,
 * B, C, indexOf(C) reads slot 2, finds C by identity, and returns 2. A constant with ordinal 5
 * gets null from getOrNull and yields -1.
 */
package la;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesList<T extends Enum<T>> extends AbstractList<T> implements EnumEntries<T>, Serializable {
    public final T[] entries;

    public EnumEntriesList(T[] enumArr) {
        Intrinsics.checkNotNullParameter(enumArr, "entries");
        this.entries = enumArr;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-enum arguments, null included, return false before reaching the typed overload's
        // null check.
        if (!(obj instanceof Enum)) {
            return false;
        }
        return contains((T) obj);
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    public boolean contains(T t) {
        Intrinsics.checkNotNullParameter(t, "element");
        return ((Enum) ArraysKt.getOrNull((Enum[]) this.entries, t.ordinal())) == t;
    }

    @Override
    public T get(int i) {
        // Indices outside 0 to size - 1 throw IndexOutOfBoundsException.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(i, this.entries.length);
        return this.entries[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        return indexOf((T) obj);
    }

    public int indexOf(T t) {
        Intrinsics.checkNotNullParameter(t, "element");
        int ordinal = t.ordinal();
        return ((Enum) ArraysKt.getOrNull((Enum[]) this.entries, ordinal)) != t ? -1 : ordinal;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        return lastIndexOf((T) obj);
    }

    public int lastIndexOf(T t) {
        Intrinsics.checkNotNullParameter(t, "element");
        // Each constant occupies exactly one slot, so its last index equals its first.
        return indexOf(t);
    }
}
