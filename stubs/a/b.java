// Stand-in for the Swiss Ephemeris Java port's double holder (package a, not served); filled by
// am from libswe.
package a;

public class b {
	public double a;
}
