// Stand-in for the Swiss Ephemeris Java port's planet transit calculator (package a, not served),
// handing on to libswe (swe_calc_ut) through JNA; am.a(aq, jdUT, backwards) runs the search.
package a;

public class aq {

	private final int planet;
	private final int flags;
	final double f;

	/** planet an SE planet number (0 = Sun, 1 = Moon, ...); f the target degree. */
	public aq(am sw, int planet, int flags, double f) {
		this.planet = planet;
		this.flags = flags & ~am.TRANSIT_LONGITUDE;
		this.f = f;
	}

	double a(double jdUT) {
		double[] xx = new double[6];
		am.SWE.swe_calc_ut(jdUT, planet, flags, xx, new byte[256]);
		return xx[0];
	}
}
