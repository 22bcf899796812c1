// Stand-in for ComponentActivity under its renamed name (the type the code casts its context to).
package b;

public class m_2 extends androidx.activity.ComponentActivity {
}
