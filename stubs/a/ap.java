// Stand-in for the Swiss Ephemeris Java port's house transit calculator (package a, not served),
// handing on to libswe (swe_houses_ex) through JNA; am.a(ap, jdUT, backwards) runs the search.
package a;

public class ap {

	private final int obj;
	private final int hsys;
	private final double lon;
	private final double lat;
	private final int flags;
	final double f;

	/** obj 0 = ascendant, 1..12 = house cusp; hsys a house letter ('P' = 80); f the target degree. */
	public ap(am sw, int obj, int hsys, double lon, double lat, int flags, double f) {
		this.obj = obj;
		this.hsys = hsys;
		this.lon = lon;
		this.lat = lat;
		this.flags = flags & ~am.TRANSIT_LONGITUDE;
		this.f = f;
	}

	double a(double jdUT) {
		double[] cusps = new double[37];
		double[] ascmc = new double[10];
		am.SWE.swe_houses_ex(jdUT, flags, lat, lon, hsys, cusps, ascmc);
		return obj == 0 ? ascmc[0] : cusps[obj];
	}
}
