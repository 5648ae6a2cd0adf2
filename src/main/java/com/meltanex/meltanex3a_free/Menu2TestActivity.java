/*
 * Test menu activity that shows a full-screen layout and opens a layout or gesture test screen for
 * each button handler.
 */
package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

public class Menu2TestActivity extends Activity {

 
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	        
	  super.onCreate(savedInstanceState);

	  requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
		         WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		         WindowManager.LayoutParams.FLAG_FULLSCREEN);
	   
	   
	setContentView(R.layout.menu2);
	   
	Toast.makeText(Menu2TestActivity.this, "Layout Textpages Test", Toast.LENGTH_SHORT).show();

	}

	/**
	 * Each handler ignores its View argument and starts a new activity instance on every click.
	 */
	public void onClickBackToStartActivity(View sfNormal)
	{
		Intent in = new Intent(this, MeltaNexActivity.class);
		
		this.startActivity(in);
	}
	public void onClickTableLayoutTest1(View sfNormal)
	{
		Intent in = new Intent(this, TableLayoutTest1Activity.class);
		
		this.startActivity(in);
	}

	public void onClickTableLayoutTest2(View sfNormal)
	{
		Intent in = new Intent(this, TableLayoutTest2Activity.class);
		
		this.startActivity(in);
	}
	
	public void onClickTableLayoutTest3(View sfNormal)
	{
		Intent in = new Intent(this, TableLayoutTest3Activity.class);
		
		this.startActivity(in);

	}
	
	public void onClickGestureTest(View sfNormal)
	{
		Intent in = new Intent(this, GestureFunActivity.class);
		
		this.startActivity(in);
	}
}//class
