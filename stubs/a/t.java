// Stand-in for the Swiss Ephemeris Java port's SweDate (package a, not served),
// handing on to libswe (swe_julday, swe_revjul, swe_deltat, swe_utc_time_zone) through JNA.
package a;

public class t {

	private double jd;
	private boolean greg = true;
	private int year, month, day;
	private double hour;

	public t() {
	}

	public t(int year, int month, int day, double hour) {
		b(a(year, month, day, hour, true));
	}

	public t(double jd) {
		b(jd);
	}

	/** Julian day (swe_julday). */
	public static double a(int year, int month, int day, double hour, boolean greg) {
		return am.SWE.swe_julday(year, month, day, hour, greg ? 1 : 0);
	}

	/** Delta T in days (swe_deltat). */
	public static double a(double jd) {
		return am.SWE.swe_deltat(jd);
	}

	public double a() {
		return jd;
	}

	/** Sets the julian day; the date fields follow. */
	public void b(double jd) {
		this.jd = jd;
		int[] y = new int[1], m = new int[1], d = new int[1];
		double[] h = new double[1];
		am.SWE.swe_revjul(jd, greg ? 1 : 0, y, m, d, h);
		year = y[0];
		month = m[0];
		day = d[0];
		hour = h[0];
	}

	/** Sets the calendar (true = Gregorian), keeping the date (keepDate) or the julian day. */
	public void a(boolean greg, boolean keepDate) {
		this.greg = greg;
		if (keepDate) {
			jd = a(year, month, day, hour, greg);
		} else {
			b(jd);
		}
	}

	public int c() {
		return year;
	}

	public int d() {
		return month;
	}

	public int e() {
		return day;
	}

	public double f() {
		return hour;
	}

	/** The given date and time less tz hours (swe_utc_time_zone). */
	public o a(int year, int month, int day, int hour, int min, double sec, double tz) {
		int[] y = new int[1], m = new int[1], d = new int[1], h = new int[1], mi = new int[1];
		double[] s = new double[1];
		am.SWE.swe_utc_time_zone(year, month, day, hour, min, sec, tz, y, m, d, h, mi, s);
		o r = new o();
		r.a = y[0];
		r.b = m[0];
		r.c = d[0];
		r.d = h[0];
		r.e = mi[0];
		r.f = s[0];
		return r;
	}
}
