// Stand-in for a Swiss Ephemeris Java port class (package a, not served) that the code only
// constructs; the port's work is handed on to libswe by am.
package a;

public class u {
}
