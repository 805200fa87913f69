/*
 * Runs the game loop: while the volatile m_Running flag is set, each pass counts down the shared
 * gift timer in GameInfo, calls the view's AppRun then AppDraw, and sleeps m_Speed milliseconds.
 * An interrupt is only logged, so the loop ends only when setThreadRunnig(false) clears the flag.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.util.Log;
import android.view.SurfaceHolder;

public class GameThread extends Thread {
  //쓰레드
	SurfaceHolder m_Holder = null;
	Main.GameView instance = null;
    Thread m_nThread = null;
    Object lock = null;
    volatile boolean m_Running = false;
    boolean bPause = false;
    int m_Speed = 0;
    int m_Timer = 0;
    long fpsTime;
    
    public GameThread(Main.GameView gamemain, SurfaceHolder holder){
    	instance = gamemain;
    	m_Holder = holder;
    	lock = new Object();
    }
    
    public void setSpeed(int value){
    	m_Speed = value;
    }
    
    public int getSpeed(){
        return m_Speed;
    }
    
    public int getTimer(){
        return m_Timer;
    }
    
    public void run(){
    	while(m_Running){
    		try	{
    	        fpsTime = System.currentTimeMillis(); 
    	        // Subtracts the time since the previous pass, so with 5000 left and 100 ms
    	        // elapsed, 4900 remain. At zero or below the timer is pinned to 0, and the start
    	        // time keeps tracking the current time.
    	        if(GameInfo.point_Gift_Time>0){
  		        long temFps = fpsTime - GameInfo.point_Start_Time;
  		        GameInfo.point_Start_Time = fpsTime;
  				GameInfo.point_Gift_Time = GameInfo.point_Gift_Time - temFps;
  		        }else{
  		        	GameInfo.point_Start_Time = fpsTime;
  		        	GameInfo.point_Gift_Time = 0;
  		        }
		        instance.AppRun();
		        instance.AppDraw();
    			Thread.sleep(m_Speed);
    		}catch(InterruptedException e){
    			Log.w("GameThread Class", "run() Exception!!");
    		}
    	}
    }
    public void setThreadRunnig(boolean run){
    	m_Running = run;
    }
}
