package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

/**
 * Shows the display size in pixels as a toast; a button goes back to MeltaNexActivity.
 */
public class TableLayoutTest1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tablelayouttest1);
      
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

	    int width = metrics.widthPixels;
	    int height = metrics.heightPixels;
	    
	    Toast.makeText(this, "Display-width: " + String.valueOf(width)+ 
	    		"Display-height: "  + String.valueOf(height),
        Toast.LENGTH_LONG).show();
	    
                 
    }
    
    public void onClickBackToStartActivity( View sfNormal)
    {
    	   // Starts a new MeltaNexActivity instead of finishing, so this screen stays on the back
    	   // stack.
    	   Intent in = new Intent(this, MeltaNexActivity.class);
    	   startActivity(in);    
    }
    
}
