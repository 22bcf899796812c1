// Stand-in for Gson's JsonReader (renamed): peek N() gives the token's ordinal + 1; e = lenient.
// The renamed members, like the Kotlin-compiled callers, declare no checked exceptions.
package d6;

import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.io.Reader;

public class a_2 extends JsonReader {
    public boolean e = false, lenient = false;

    public a_2(Reader in) { super(in); }

    public int N() {
        setLenient(e || lenient);
        try { return peek().ordinal() + 1; } catch (IOException x) { throw a_2.<RuntimeException>sneaky(x); }
    }

    public int peekToken() { return N(); }

    public void b() { try { beginArray(); } catch (IOException x) { throw a_2.<RuntimeException>sneaky(x); } }
    public void g() { try { endArray(); } catch (IOException x) { throw a_2.<RuntimeException>sneaky(x); } }
    public void d() { try { beginObject(); } catch (IOException x) { throw a_2.<RuntimeException>sneaky(x); } }
    public void i() { try { endObject(); } catch (IOException x) { throw a_2.<RuntimeException>sneaky(x); } }
    public boolean o() { try { return hasNext(); } catch (IOException x) { throw a_2.<RuntimeException>sneaky(x); } }
    public String v() { try { return nextName(); } catch (IOException x) { throw a_2.<RuntimeException>sneaky(x); } }
    public String K() { try { return nextString(); } catch (IOException x) { throw a_2.<RuntimeException>sneaky(x); } }
    public boolean t() { try { return nextBoolean(); } catch (IOException x) { throw a_2.<RuntimeException>sneaky(x); } }
    public void C() { try { nextNull(); } catch (IOException x) { throw a_2.<RuntimeException>sneaky(x); } }

    @Override
    public void close() { try { super.close(); } catch (IOException x) { throw a_2.<RuntimeException>sneaky(x); } }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T { throw (T) t; }
}
