// Stand-in for androidx.versionedparcelable.VersionedParcel under an invented name: first, second and third are its
// read-method, write-method and parcelizer caches; openSection, seekKey and beginSection are createSubParcel,
// readField and setOutputField.
package parcel.section;

import bootstrap.BootstrapResult;

public abstract class ParcelSection {
    public final BootstrapResult first;
    public final BootstrapResult second;
    public final BootstrapResult third;

    public ParcelSection(BootstrapResult first, BootstrapResult second, BootstrapResult third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public abstract ParcelSection openSection();

    public abstract boolean seekKey(int key);

    public abstract void beginSection(int sectionId);
}
