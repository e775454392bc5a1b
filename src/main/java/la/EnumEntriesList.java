package la;

import ga.i_2;

import java.io.Serializable;

import sa.l_2;

/**
 * Holds enum constants in ordinal order. Lookups use that order instead of scanning the array.
 */
public final class EnumEntriesList<T extends Enum<T>> extends ga.b_2<T> implements EnumEntries<T>, Serializable {
    public final T[] entries;

    public EnumEntriesList(T[] enumArr) {
        l_2.f(enumArr, "entries");
        this.entries = enumArr;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        return f((T) obj);
    }

    @Override
    public int d() {
        return this.entries.length;
    }

    public boolean f(T t) {
        l_2.f(t, "element");
        // Present only when the slot at the element's ordinal holds that exact constant.
        return ((Enum) i_2.p((Enum[]) this.entries, t.ordinal())) == t;
    }

    @Override
    public T get(int i) {
        // Index is checked against the entry count before array access.
        ga.b_2.l.a(i, this.entries.length);
        return this.entries[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        return h((T) obj);
    }

    public int h(T t) {
        l_2.f(t, "element");
        int ordinal = t.ordinal();
        // Index equals the ordinal when the constant sits at its own slot, otherwise -1.
        return ((Enum) i_2.p((Enum[]) this.entries, ordinal)) != t ? -1 : ordinal;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        return i((T) obj);
    }

    public int i(T t) {
        l_2.f(t, "element");
        // Each constant can occupy only its ordinal slot, so the last index equals the first.
        return indexOf(t);
    }
}
