package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

/**
 * Test screen for a text page layout; a button goes back to MeltaNexActivity.
 */
public class TableLayoutTest3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tablelayouttest3);
      
     
	    Toast.makeText(this, "Layout Textpages Test", 
        Toast.LENGTH_SHORT).show();
	    
                 
    }
    
    public void onClickBackToStartActivity( View sfNormal)
    {
    	   // Starts a new MeltaNexActivity instead of finishing, so this screen stays on the back
    	   // stack.
    	   Intent in = new Intent(this, MeltaNexActivity.class);
    	   startActivity(in);    
    }
    
}
