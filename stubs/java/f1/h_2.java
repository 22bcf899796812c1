// Stand-in for the SaveableStateRegistry that SaveableStateHolder keeps for each key (renamed).
package f1;

public interface h_2 extends androidx.compose.runtime.saveable.SaveableStateRegistry {
}
