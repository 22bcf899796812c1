// Stand-in for Compose UI's Density under the invented name unit.DensityInfo.
package unit;

public interface DensityInfo {
    float getDensity();
}
