// Stand-in for the Swiss Ephemeris Java port's SwissLib (package a, not served),
// handing on to libswe (swe_sidtime) through JNA.
package a;

public class an {

	/** Sidereal time in hours (swe_sidtime). */
	public double e(double jdUT) {
		return am.SWE.swe_sidtime(jdUT);
	}
}
