/*
 * Writes and walks sections in a Parcel, each headed by an int size and an int id. beginSection
 * writes a header with a zero size and, when the next section begins, patches the previous size
 * using offsets. seekKey walks headers forward from position to sectionEnd, and openSection makes
 * a nested writer at the current data position sharing the three BootstrapResult objects.
 */
package parcel.section;

import android.os.Parcel;
import android.util.SparseIntArray;

import bootstrap.BootstrapResult;
import a2.Strings;

public final class ParcelSectionWriter
extends ParcelSection {

    public final String indent;
    public final Parcel parcel;
    /**
     * Section id to header position, read back when the size is patched.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public final int sectionEnd;
    public final int sectionStart;
    public int currentKey = -1;
    public int currentSection = -1;
    public int position;


    public ParcelSectionWriter(Parcel parcel, int sectionStart, int sectionEnd, String indent, BootstrapResult first, BootstrapResult second, BootstrapResult third) {
        super(first, second, third);
        this.parcel = parcel;
        this.sectionEnd = sectionEnd;
        this.sectionStart = sectionStart;
        this.position = sectionStart;
        this.indent = indent;
    }

    public ParcelSectionWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new BootstrapResult(), new BootstrapResult(), new BootstrapResult());
    }

    @Override
    public final ParcelSectionWriter openSection() {
        Parcel parcel = this.parcel;
        int start = parcel.dataPosition();
        // Before any seek the child inherits this end; afterwards it ends where the last section
        // read ends.
        int end = this.position == this.sectionStart ? this.sectionEnd : this.position;
        StringBuilder stringBuilder = new StringBuilder();
        BootstrapResult second = this.second;
        BootstrapResult third = this.third;
        return new ParcelSectionWriter(parcel, start, end, Strings.appendIndent(stringBuilder, this.indent, "  "), this.first, second, third);
    }

    // Skips ahead section by section until the key is found or passed.
    @Override
    public final boolean seekKey(int key) {
        while (this.position < this.sectionEnd) {
            if (this.currentKey == key) {
                return true;
            }
            // Keys compare as decimal strings: current 10 against key 9 compares "10" with "9",
            // which sorts lower, so the walk continues. The initial -1 sorts before any
            // non-negative key.
            if (String.valueOf(this.currentKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            parcel.setDataPosition(this.position);
            int size = parcel.readInt();
            this.currentKey = parcel.readInt();
            // size counts from the header start, so this lands on the next header.
            this.position += size;
        }
        return this.currentKey == key;
    }

    // Writes the length of the previous section back into its header before starting the next one.
    @Override
    public final void beginSection(int sectionId) {
        if (this.currentSection >= 0) {
            int offset = this.offsets.get(this.currentSection);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(offset);
            // Example: header at 100, data position 140, so 40 is written at 100, covering the 8
            // header bytes and 32 data bytes.
            parcel.writeInt(dataPosition - offset);
            parcel.setDataPosition(dataPosition);
        }
        this.currentSection = sectionId;
        this.offsets.put(sectionId, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(sectionId);
    }
}
