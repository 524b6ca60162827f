// Stand-in for the Swiss Ephemeris Java port's date holder (package a, not served); filled by t
// from libswe.
package a;

public class o {
	/** year, month, day, hour, minute */
	public int a, b, c, d, e;
	/** second */
	public double f;
}
