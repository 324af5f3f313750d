package parcel;

import container.arraymap.e_2;

/**
 * Stand-in for the base of androidx.versionedparcelable's VersionedParcel (the served base has
 * abstract members ParcelReader does not implement): its caches and the field members ParcelReader overrides.
 */
public abstract class BaseParcel {
    public final e_2 readCache;
    public final e_2 writeCache;
    public final e_2 parcelizerCache;

    public BaseParcel(e_2 readCache, e_2 writeCache, e_2 parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    public abstract BaseParcel createNested();

    public abstract boolean seekField(int id);

    public abstract void startField(int fieldId);
}
