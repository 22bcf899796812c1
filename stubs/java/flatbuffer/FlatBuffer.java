// Stand-in for a FlatBuffers table (invented name): buffer, position of the table, and offset(field)
// to a field's data relative to position (0 when the field is absent).
package flatbuffer;

import java.nio.ByteBuffer;

public class FlatBuffer {
    public Object buffer;
    public int position;

    public FlatBuffer(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public int offset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
