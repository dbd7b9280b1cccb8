/*
 * Empty Activity subclass with no members, used as a start target.
 */
package bestdict.common.code;

import android.app.Activity;

public class SplashScreen extends Activity {
}
