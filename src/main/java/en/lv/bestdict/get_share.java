/*
 * Takes text shared from another app through a send intent and stores it in the private
 * preferences file "MainActivity" under "Lookup_word". After a short delay it opens SplashScreen
 * and closes itself.
 */
package en.lv.bestdict;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import bestdict.common.code.SplashScreen;

public class get_share extends Activity {

    @Override
    public  void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        final Intent intent = this.getIntent();

        // Only a fresh launch saves the text, so a recreated activity does not save it again.
        if((savedInstanceState == null) && (intent != null)){
            final String action = intent.getAction();
            if(Intent.ACTION_SEND.equals(action)){
                final String sharedString = intent.getStringExtra(Intent.EXTRA_TEXT);

                // Null or empty text leaves any previously saved word unchanged.
                if(sharedString != null){
                    if(sharedString.length() > 0){
                        final SharedPreferences settings = this.getSharedPreferences("MainActivity", MODE_PRIVATE);
                        final SharedPreferences.Editor editor = settings.edit();
                        editor.putString("Lookup_word", sharedString);
                        // commit writes synchronously, so the word is stored before the splash
                        // screen starts.
                        editor.commit();
                        Log.d("Look up word saved", sharedString);
                    }
                }
            }
        }


        final Handler handler = new Handler();
        // After 100 ms, SplashScreen is started, with an existing instance in the task brought to
        // the front instead of a new one stacked, and this activity finishes.
        handler.postDelayed(new Runnable(){
            @Override
            public void run(){
                final Intent newIntent = new Intent(get_share.this, SplashScreen.class);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                get_share.this.startActivity(newIntent);
                get_share.this.finish();
            }
        }, 100);
    }
}
