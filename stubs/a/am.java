// Stand-in for the Swiss Ephemeris Java port's SwissEph (package a, not served),
// handing on to libswe (libswe.so) through JNA.
package a;

import java.util.function.DoubleUnaryOperator;

import com.sun.jna.Library;
import com.sun.jna.Native;

public class am {

	/** The libswe calls used by the stand-ins in this package. */
	interface Swe extends Library {
		void swe_set_ephe_path(String path);
		void swe_set_sid_mode(int sidMode, double t0, double ayanT0);
		double swe_get_ayanamsa_ut(double jdUT);
		int swe_calc(double jd, int ipl, int flag, double[] xx, byte[] serr);
		int swe_calc_ut(double jdUT, int ipl, int flag, double[] xx, byte[] serr);
		int swe_houses_ex(double jdUT, int flag, double lat, double lon, int hsys, double[] cusps, double[] ascmc);
		void swe_close();
		void swe_set_topo(double lon, double lat, double alt);
		int swe_rise_trans(double jdUT, int ipl, String star, int epheflag, int rsmi, double[] geopos,
				double atpress, double attemp, double[] tret, byte[] serr);
		double swe_julday(int year, int month, int day, double hour, int gregflag);
		void swe_revjul(double jd, int gregflag, int[] year, int[] month, int[] day, double[] hour);
		double swe_deltat(double jd);
		void swe_utc_time_zone(int year, int month, int day, int hour, int min, double sec, double tz,
				int[] yearOut, int[] monthOut, int[] dayOut, int[] hourOut, int[] minOut, double[] secOut);
		double swe_sidtime(double jdUT);
	}

	static final Swe SWE = Native.load("swe", Swe.class);

	/** The port's transit-longitude flag bit; libswe reads that bit as SEFLG_ICRS. */
	static final int TRANSIT_LONGITUDE = 131072;

	public void a(String path) {
		SWE.swe_set_ephe_path(path);
	}

	public void a(int sidMode, double t0, double ayanT0) {
		SWE.swe_set_sid_mode(sidMode, t0, ayanT0);
	}

	public double a(double jdUT) {
		return SWE.swe_get_ayanamsa_ut(jdUT);
	}

	public int a(double jd, int ipl, int flag, double[] xx, StringBuffer serr) {
		byte[] err = new byte[256];
		int ret = SWE.swe_calc(jd, ipl, flag, xx, err);
		append(serr, err);
		return ret;
	}

	public int a(double jdUT, int flag, double lat, double lon, char hsys, double[] cusps, double[] ascmc) {
		return SWE.swe_houses_ex(jdUT, flag, lat, lon, hsys, cusps, ascmc);
	}

	public void a() {
		SWE.swe_close();
	}

	public void a(double lon, double lat, double alt) {
		SWE.swe_set_topo(lon, lat, alt);
	}

	public int a(double jdUT, int ipl, StringBuffer star, int epheflag, int rsmi, double[] geopos,
			double atpress, double attemp, b tret, StringBuffer serr) {
		double[] t = new double[1];
		byte[] err = new byte[256];
		int ret = SWE.swe_rise_trans(jdUT, ipl, star == null ? null : star.toString(),
				epheflag, rsmi, geopos, atpress, attemp, t, err);
		tret.a = t[0];
		append(serr, err);
		return ret;
	}

	/** Next (or, backwards, previous) UT at which the ascendant or house cusp reaches the target degree. */
	public double a(ap tc, double jdUT, boolean backwards) {
		return transit(tc::a, tc.f, 1.0 / 144, jdUT, backwards);
	}

	/** Next (or, backwards, previous) UT at which the planet reaches the target degree. */
	public double a(aq tc, double jdUT, boolean backwards) {
		return transit(tc::a, tc.f, 1.0, jdUT, backwards);
	}

	// Steps until the point's distance to the target changes sign (not across the opposite point),
	// then bisects that step.
	private static double transit(DoubleUnaryOperator lon, double target, double step, double jd,
			boolean backwards) {
		if (backwards) {
			step = -step;
		}
		double d0 = distance(lon.applyAsDouble(jd), target);
		for (int i = 0; i < 120000; i++) {
			double jd1 = jd + step;
			double d1 = distance(lon.applyAsDouble(jd1), target);
			if ((d0 < 0) != (d1 < 0) && Math.abs(d1 - d0) < 180) {
				double lo = jd, hi = jd1;
				while (Math.abs(hi - lo) > 1e-8) {
					double mid = (lo + hi) / 2;
					double dm = distance(lon.applyAsDouble(mid), target);
					if ((dm < 0) == (d0 < 0)) {
						lo = mid;
					} else {
						hi = mid;
					}
				}
				return (lo + hi) / 2;
			}
			jd = jd1;
			d0 = d1;
		}
		throw new IllegalArgumentException("no transit found");
	}

	// Degrees from target to lon, in -180..180.
	private static double distance(double lon, double target) {
		double d = (lon - target) % 360;
		return d < -180 ? d + 360 : d >= 180 ? d - 360 : d;
	}

	private static void append(StringBuffer serr, byte[] err) {
		if (serr != null) {
			serr.append(Native.toString(err));
		}
	}
}
