// Stand-in for the Android support library class android.support.v4.app.Fragment (not served here): the framework's Fragment.
package android.support.v4.app;

/**
 * Unlike the library, this extends the framework Fragment.
 */
public class Fragment extends android.app.Fragment {
}
