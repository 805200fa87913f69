/*
 * Static helpers shared across the game, all working through globals in GameInfo: random numbers
 * and clock fields, loading assets and private files, big-endian packing of values into save byte
 * arrays, arithmetic on large numbers, and drawing on the shared canvas GameInfo.M_Cv with the
 * shared paint GameInfo.M_Pn. Large numbers are stored as base-10000 limbs, least significant
 * first, in int[] or ShiledData[] arrays; for example {5678, 1234} is 12,345,678. The add,
 * subtract, compare, divide, format and draw helpers all read and write that layout. Because every
 * drawing helper uses the one paint, many of them set alpha, style, text size, a color filter or
 * an xfermode, draw, and then put a value back, so the order of those calls matters. The asset
 * loaders need assetManager or GameInfo.context set before use, and getRealTime makes a blocking
 * network request.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Random;

public class Utils {
	/**
	 * Must be assigned before image_Load or text_Load; while it is null, their open call throws
	 * inside the try and they return null.
	 */
	public static AssetManager assetManager;	
	static Bitmap List_face;

	/**
	 * Seeded with the clock when the class loads; it is used by getRandomInt(int) and rand_Int,
	 * but not by getRandomInt(int, int).
	 */
	static Random random = new Random(System.currentTimeMillis());
	static int List_Id;
	static long RanSaveTime;
	static final int WITH_DRAW = 0;
	static final int WITH_HIGH = 1;
	static final int WITH_LOW = 2;
	
	/**
	 * Returns 0 to limit-1; a limit of 0 or less makes Random.nextInt throw
	 * IllegalArgumentException.
	 */
	public static int getRandomInt(int limit) {
		return random.nextInt(limit);
	}
	
	public static int rand_Int(int min, int max) {
		// The unsigned shift clears the sign bit, so the remainder is never negative and the
		// result lies in [min, max) with max excluded; for min 3 and max 7 it is 3 to 6. A max
		// equal to min divides by zero.
		return (random.nextInt()>>>1) % (max-min) + min;
	}
				
	public static int getYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	public static int getMonth() {
		// Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}
	
	public static int getDate() {
		return Calendar.getInstance().get(Calendar.DATE);
	}
	
	public static int getHour() {
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}
	
	public static int getMinute() {
		return Calendar.getInstance().get(Calendar.MINUTE);
	}

	/**
	 * Unlike rand_Int, max is inclusive and the draw comes from GameInfo.mRandom: for min 1 and
	 * max 6, max becomes 7, the remainder is taken modulo 6 to give 0 to 5, and adding min gives 1
	 * to 6.
	 */
	static int getRandomInt(int min, int max) {
		int temp;
		max++;
		RanSaveTime = RanSaveTime * 1103515245 + 12345;
		// A max of -1 becomes 0 after the increment; this branch then skips the division and
		// returns min.
		if (max != 0)
		{
		    temp = (Math.abs(GameInfo.mRandom.nextInt())) % (max - min);
		}
		else
		{
		    temp = 0;
		}
		
		return (temp + min);
	}

	/**
	 * Reads the asset through GameInfo.context rather than the static assetManager. It decodes as
	 * RGB_565, which has no alpha channel and uses 2 bytes per pixel, and it returns null on
	 * failure.
	 */
	public static Bitmap loadBitmap(String urlStr) {
		Bitmap loadBitMap = null;
		BitmapFactory.Options opt;
		opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		AssetManager mngr = GameInfo.context.getAssets();
		InputStream is;
			try {
					is = mngr.open(urlStr);
					loadBitMap = BitmapFactory.decodeStream(is, null, opt);					
					is.close();
					is = null;
				} catch (Exception e) {
					Log.d("loadBitmap", "PngLoading Fail [ " + urlStr + " ]");
				} 
			
			// decodeStream can return null without throwing when the data is not an image, so this
			// second check logs that case too.
			if (loadBitMap == null) {
				Log.d("loadBitmap", "PngLoading Fail [ " + urlStr + " ]");
			}			

		return loadBitMap;	
	}	
	
	/**
	 * inSampleSize shrinks the decoded image: a value of 2 halves each side, which gives a quarter
	 * of the pixels. Any failure returns null, and the stream is closed in finally on both paths.
	 */
	public static Bitmap image_Load(String imgName, int sampleSize) {
		InputStream is = null;
		Bitmap tmpImg = null;
		
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = sampleSize;
			options.inPurgeable = true;
			is = assetManager.open(imgName, AssetManager.ACCESS_BUFFER);
			tmpImg = BitmapFactory.decodeStream(is, null, options);
		}catch (Exception e){
			
		}finally{
			if (is != null)
				try { 
					is.close();					
				} catch (Exception e2) { }
		
		}
		return tmpImg;
	}	
	
	public static Bitmap image_Load(String imgName) {
		InputStream is = null;
		Bitmap tmpImg = null;
		
		try {
			is = assetManager.open(imgName, AssetManager.ACCESS_BUFFER);
			tmpImg = BitmapFactory.decodeStream(is);			
		}catch (Exception e){
			
		}finally{
			if (is != null)
				try { 
					is.close();					
				} catch (Exception e2) { }
		
		}
		return tmpImg;
	}	
	
	/**
	 * Reads from the app's private file storage rather than from assets, the same place file_Write
	 * writes to; it returns null if the file is missing or cannot be decoded.
	 */
	public static Bitmap byte_image_Load(String imgName) {
		InputStream is = null;
		Bitmap tmpImg = null;
		try {
			is = GameInfo.context.openFileInput(imgName);
			tmpImg = BitmapFactory.decodeStream(is);
		} catch (Exception e) {
		} finally {
			if (is != null)
				try {
					is.close();
				} catch (Exception e2) {
				}
		}
		return tmpImg;
	}
	
	/**
	 * Recycles each non-null bitmap and clears its slot. The inner bound is taken from row 0, so
	 * every row is expected to be at least that long.
	 */
	public static void array_Init(Bitmap[][] array)
	{
		for (int i = 0; i < array.length; i++) {
			for (int k = 0; k < array[0].length; k++) {
				if (array[i][k] != null) {
					array[i][k].recycle();
					array[i][k] = null;
				}
			}
		}
	}	
	
	public static void array_Init(Bitmap[] array)
	{
		for (int i = 0; i < array.length; i++) {
			
			if (array[i] != null) {
				array[i].recycle();
				array[i] = null;
			}
			
		}
	}	
	
	/**
	 * Recycles the bitmap but cannot clear the caller's reference, so the caller must drop or
	 * replace it after this call.
	 */
	public static void array_Init(Bitmap array)
	{		
		if (array != null) {
			array.recycle();
		}
	}	
	
	/**
	 * All four edges are exclusive: with sx 10 and w 20, x values 11 to 29 hit, while 10 and 30 do
	 * not.
	 */
	public static boolean CheckHit(int x,int y,int sx,int sy,int w,int h){
		if( (x > sx && y > sy) && (x < sx + w && y < sy + h))
			return true;
		
		return false;
	}	
	
	/**
	 * Tests the last touch point stored in GameInfo against an inclusive box, and counts it only
	 * while touch_state is 1 or 3.
	 */
	static boolean TouchBoxCheck(int x, int y, int w, int h)
	{	
		int comX = GameInfo.touch_px;
		int comY = GameInfo.touch_py;
		
		if( (GameInfo.touch_state == 1 || GameInfo.touch_state == 3) && ( x <= comX && (x + w) >= comX ) && ( y <= comY && (y + h) >= comY) ) {
			return true;
		}
		
		return false; 
	}
	
	/**
	 * Same inclusive box test as TouchBoxCheck, but with no check of touch_state.
	 */
	static boolean TouchBoxCheck2(int x, int y, int w, int h)
	{	
		int comX = GameInfo.touch_px;
		int comY = GameInfo.touch_py;
		
		if( ( x <= comX && (x + w) >= comX ) && ( y <= comY && (y + h) >= comY) ) {
			return true;
		}
		
		return false; 
	}
	
	/**
	 * Sizes the buffer from available() and fills it with a single read; any exception returns
	 * null, and finally still closes the stream.
	 */
	public static byte[] text_Load(String textName) {
		InputStream is = null;
		byte[] tmpText = null;
		
		try {
			int len = 0;
			is = assetManager.open(textName, AssetManager.ACCESS_BUFFER);
			len = is.available();
			tmpText = new byte[len];
			is.read(tmpText, 0, len);
		} catch (Exception e) {
			return null;
		} finally {
			if (is != null)
				try { 
					is.close();
				} catch (Exception e2) { }
		}
		return tmpText;
	}
			
	/**
	 * Returns 1 when the private file opens and reports at least one byte available; a missing
	 * file, an empty file or any error returns 0.
	 */
	static int checkFsExist(String FileName) {
		FileInputStream fis = null;
			try {
				fis = GameInfo.context.openFileInput(FileName);
				if (fis.available() <= 0) {
					fis.close();
					System.out.println("세이브 데이터가 없음" + FileName);
					return 0;
				} else {
					System.out.println("세이브 데이터 존재" + FileName);
					return 1;
				}
			} catch (FileNotFoundException fe) {
				return 0;
			} catch (Exception e) {
				return 0;
			} finally {
				if (fis != null) {
					try {
						fis.close();
					} catch (IOException ioex) {}
				}
			}
	}
	
	/**
	 * MODE_PRIVATE replaces any earlier content of the file. Exceptions are swallowed, so the
	 * caller gets no sign of a failed write.
	 */
	public static void file_Write(byte[] data, String filename) {
		FileOutputStream fileOut = null;
		try {
			fileOut = GameInfo.context.openFileOutput(filename, Context.MODE_PRIVATE);			
			fileOut.write(data, 0, data.length);
		} catch (Exception e){
		} finally {
			if (fileOut != null) {
				try { 
					fileOut.close();
				} catch (Exception e2) {}
			}
		}
	}	
	
	/**
	 * Returns null if the file is missing or unreadable, and an empty array for an empty file.
	 */
	public static byte[] file_Read(String filename) {
		FileInputStream fileIn = null;
		byte[] rtn = null;

		try {
			fileIn = GameInfo.context.openFileInput(filename);
			int len = fileIn.available();
			rtn = new byte[len];
			fileIn.read(rtn, 0, len);

		} catch (Exception e) {
			return null;
		} finally { 
			if (fileIn != null) {
				try { 
					fileIn.close();
				} catch (Exception e2) {}
			}
		}
		return rtn;
	}	
	public static void file_Delete(String filename) {
		GameInfo.context.deleteFile(filename);
	}
	/**
	 * Adds value2 into value1 limb by limb and carries into the next limb when a sum reaches
	 * 10000; the limb at value2's last index gets no carry. For example, {9999, 0} plus {2, 0}
	 * becomes {1, 1}.
	 */
	public static void bigNumberPlus(int[] value1, int[] value2) {
		for (int i = 0; i < value2.length; i++) {
			value1[i] += value2[i]; //합계
			if (i < (value2.length - 1) && (value1[i] / 10000) > 0) {
				value1[i + 1] += value1[i] / 10000; //자릿수 올림
				value1[i] %= 10000;
			}
		}
	}
	
	public static void array_Init(byte[] array, int init_value)
	{
		for (int i = 0; i < array.length; i++) {
			array[i] = (byte) init_value;
		}
	}
	
	public static void array_Init(byte[][] array, int init_value)
	{
		for (int i = 0; i < array.length; i++) {
			for (int j = 0; j < array[i].length; j++) {
				array[i][j] = (byte) init_value;
			}
		}
	}
	
	public static void array_Init(short[] array, short init_value)
	{
		for (int i = 0; i < array.length; i++) {
			array[i] = init_value;
		}
	}
	
	public static void array_Init(int[] array, int init_value)
	{
		for (int i = 0; i < array.length; i++) {
			array[i] = init_value;
		}
	}
	
	public static void array_Init(boolean[] array, boolean bool_value){
		for (int i = 0; i < array.length; i++) {
			array[i] = bool_value;
		}
	}
	
	/**
	 * Every element must already be constructed, because setValue is called on each one.
	 */
	public static void array_Init(ShiledData[] array, int init_value)
	{
		for (int i = 0; i < array.length; i++) {
			array[i].setValue(init_value);
		}
	}
	
	public static void array_Init(ShiledLong[] array, int init_value)
	{
		for (int i = 0; i < array.length; i++) {
			array[i].setValue(init_value);
		}
	}
	
	public static void array_Init(int[][] array, int init_value)
	{
		for (int i = 0; i < array.length; i++) {
			for (int j = 0; j < array[i].length; j++) {
				array[i][j] = init_value;
			}
		}
	}
	
	public static void array_Init(long[] array, long init_value)
	{
		for (int i = 0; i < array.length; i++) {
			array[i] = init_value;
		}
	}	
	
	/**
	 * Big-endian: the high byte goes to index and the low byte to index+1.
	 */
	public static void setShort(byte[] saveData, int index, short resData) {
		saveData[index] = 	(byte) ((resData >> 8) & (0xff));
		saveData[index + 1] = (byte) ((resData) & (0xff));
	}
	
	public static short getShort(byte[] saveData, int index) {
		// Masking with 0xff stops each byte from sign-extending, and the cast back to short brings
		// back negative values; bytes FF FE read back as -2.
		return (short) (((saveData[index] & (0xff)) << 8) |  (saveData[index + 1] & (0xff)));
	}

	/**
	 * Writes four bytes, most significant first: 0x01020304 becomes 01 02 03 04 starting at index,
	 * so index+3 must be inside the array.
	 */
	public static void setInt(byte[] saveData, int index, int resData) {
		saveData[index] = (byte) ((resData >> 24) & (0xff));
		saveData[index + 1] = (byte) ((resData >> 16) & (0xff));
		saveData[index + 2] = (byte) ((resData >> 8) & (0xff));
		saveData[index + 3] = (byte) ((resData) & (0xff));
	}
	
	public static int getInt(byte[] saveData, int index) {
		return (((saveData[index] 		& (0xff)) << 24) |
				((saveData[index + 1] 	& (0xff)) << 16) |
				((saveData[index + 2] 	& (0xff)) << 8)  |
				((saveData[index + 3] 	& (0xff))));
	}	
	public static void setLong(byte[] saveData, int index, long resData) {
		saveData[index] = (byte) ((resData >> 56) & (0xff));
		saveData[index + 1] = (byte) ((resData >> 48) & (0xff));
		saveData[index + 2] = (byte) ((resData >> 40) & (0xff));
		saveData[index + 3] = (byte) ((resData >> 32) & (0xff));
		saveData[index + 4] = (byte) ((resData >> 24) & (0xff));
		saveData[index + 5] = (byte) ((resData >> 16) & (0xff));
		saveData[index + 6] = (byte) ((resData >> 8) & (0xff));
		saveData[index + 7] = (byte) ((resData) & (0xff));
	}
	
	public static long getLong(byte[] saveData, int index) {
		// The 0xffL masks make each byte a long before shifting, so shifts of 32 and more do not
		// wrap the way they would on an int.
		return (((saveData[index] 		& (0xffL)) << 56) |
				((saveData[index + 1] 	& (0xffL)) << 48) |
				((saveData[index + 2] 	& (0xffL)) << 40) |
				((saveData[index + 3] 	& (0xffL)) << 32) |
				((saveData[index + 4] 	& (0xffL)) << 24) |
				((saveData[index + 5] 	& (0xffL)) << 16) |
				((saveData[index + 6] 	& (0xffL)) << 8)  |
				((saveData[index + 7] 	& (0xffL))));
	}
	
	/**
	 * Multiplies by repeated addition, so the work grows with s and s 0 gives zero. The result
	 * always has 13 limbs, so m may have at most 13.
	 */
	public static int[] calculateMultiplication(int[] m, int s){
		int [] ori = new int[13];
		array_Init(ori, 0);
		
		if(s == 0) {
			array_Init(ori, 0);
		}
		else{
			for(int i = 0; i < s; i++) {
				calculatePlus(ori, m);
			}
		}
		return ori;
	}
	/**
	 * The result has as many limbs as m, each a fresh ShiledData(0), and m is added s times.
	 */
	public static ShiledData[] calculateMultiplication(ShiledData[] m, int s){
		ShiledData[] ori = new ShiledData[m.length];
		int i;
		
		for(i = 0; i < ori.length; i++)
			ori[i] = new ShiledData(0);
		
		array_Init(ori, 0);
		
		if(s == 0) {
			array_Init(ori, 0);
		}
		else{
			for(i = 0; i < s; i++) {
				calculatePlus(ori, m);
			}
		}	
		return ori;
	}
	/**
	 * Adds m into ori limb by limb; the carry is checked right after each sum, so it reaches the
	 * next limb before that limb is added. For example, ori {9999, 0} plus m {1, 0} gives {0, 1}.
	 * ori must have at least m.length limbs.
	 */
	public static void calculatePlus(ShiledData[] ori, int[] m){
		int i = 0;
		for(i = 0; i < m.length; i++){
			
			//일단 더한다.
			ori[i].addValue(m[i]);
			
			//그 후 그 큰수의 자릿수를 잡는다.
			if(i < ori.length - 1){//다음 자릿수 존재할시
				if(ori[i].getValue() / 10000 > 0){//현재 결괏값이 10000이상인지 따짐
					 ori[i + 1].addValue(ori[i].getValue()/10000);
					 ori[i].setValue(ori[i].getValue() % 10000);
				}
			}		
		}
		
		//체계 잡기
		for(i = 0; i < ori.length; i++){
			// Clamping runs after the sums: a negative lower limb becomes 0, and the top limb
			// saturates at 2,000,000,000 both when it goes over that value and when it turns
			// negative.
			if(i == ori.length -1){
				if(ori[i].getValue() > 2000000000){
					ori[i].setValue(2000000000);
				}else if(ori[i].getValue() < 0){
					ori[i].setValue(2000000000);
				}
			}else{
				if(ori[i].getValue() < 0){
					ori[i].setValue(0);	
				}
			}
		}
	}
	
	/**
	 * Same carry and clamping rules as the ShiledData version, with an int accumulator and
	 * ShiledData addends.
	 */
	public static void calculatePlus(int[] ori, ShiledData[] m){
		int i = 0;
		for(i = 0; i < m.length; i++){
			
			//일단 더한다.
			ori[i] += m[i].getValue();
			
			//그 후 그 큰수의 자릿수를 잡는다.
			if(i < ori.length - 1){//다음 자릿수 존재할시
				if(ori[i]/10000 > 0){//현재 결괏값이 10000이상인지 따짐
					 ori[i + 1] += (ori[i] / 10000);
					 ori[i] %= 10000;
				}
			}		
		}
		
		//체계 잡기
		for(i = 0; i < ori.length; i++){
			if(i == ori.length -1){
				if(ori[i] > 2000000000){
					ori[i] = 2000000000;
				}else if(ori[i] < 0){
					ori[i] = 2000000000;
				}
			}else{
				if(ori[i] < 0){
					ori[i] = 0;	
				}
			}
		}		
	}

	/**
	 * Same limbwise add with carry and clamping, for two int arrays.
	 */
	public static void calculatePlus(int[] ori, int[] m){
		int i = 0;
		for(i = 0; i < m.length; i++){
			

			ori[i] += m[i];
			
	
			if(i < ori.length - 1){//다음 자릿수 존재할시
				if(ori[i]/10000 > 0){//현재 결괏값이 10000이상인지 따짐
					 ori[i + 1] += (ori[i] / 10000);
					 ori[i] %= 10000;
				}
			}		
		}
		
		//체계 잡기
		for(i = 0; i < ori.length; i++){
			if(i == ori.length -1){
				if(ori[i] > 2000000000){
					ori[i] = 2000000000;
				}else if(ori[i] < 0){
					ori[i] = 2000000000;
				}
			}else{
				if(ori[i] < 0){
					ori[i] = 0;	
				}
			}
		}		
		
		
	}
	
	/**
	 * Works on int copies so that each ShiledData is read once and written once, then copies the
	 * normalized limbs back.
	 */
	public static void calculatePlus(ShiledData[] ori, ShiledData[] m){
		int intOri[] = new int[ori.length];
		int intm[] = new int[m.length];
		
		int i = 0;
		//값을 변환한다.
		for(i = 0; i < intOri.length; i++)
			intOri[i] = ori[i].getValue();
		
		for(i = 0; i < intm.length; i++)
			intm[i] = m[i].getValue();
		
		for(i = 0; i < m.length; i++){
			
			//일단 더한다.
			intOri[i] += intm[i];
			
			//그 후 그 큰수의 자릿수를 잡는다.
			if(i < intOri.length - 1){//다음 자릿수 존재할시
				if(intOri[i]/10000 > 0){//현재 결괏값이 10000이상인지 따짐
					 intOri[i + 1] += (intOri[i] / 10000);
					 intOri[i] %= 10000;
				}
			}		
		}
		
		//체계 잡기
		for(i = 0; i < intOri.length; i++){
			if(i == intOri.length -1){
				if(intOri[i] > 2000000000){
					intOri[i] = 2000000000;
				}else if(intOri[i] < 0){
					intOri[i] = 2000000000;
				}
			}else{
				if(intOri[i] < 0){
					intOri[i] = 0;	
				}
			}
		}		
		
		
		//값을 원래 배열에 넘겨 줍니다.
		for(i = 0; i < intOri.length; i++){
			ori[i].setValue(intOri[i]);
		}
	}
	
	/**
	 * Splits m into base-10000 digits and adds them to ori from limb 0 upward; for example,
	 * 123456789 adds 6789, 2345 and 1 to limbs 0, 1 and 2. A negative m skips the loop and is
	 * added entirely to limb 0. ori needs a limb for every digit of m.
	 */
	public static void calculatePlus(ShiledData[] ori, long m){
		int i = 0;

		while(m / 10000 > 0){
			ori[i].addValue((int)(m % 10000));
			m = m /10000;
			i++;
		}
		
		// The last digit, below 10000, goes into the limb after the split ones, and
		// numberPlusOrdering then carries and clamps the whole array.
		ori[i].addValue((int)m);
		
		numberPlusOrdering(ori);
	}
	
	/**
	 * The same split and add as the ShiledData version, written straight into the int array.
	 */
	public static void calculatePlus(int[] ori, long m){
		int i = 0;

		while(m / 10000 > 0){
			ori[i] = ori[i]+(int)(m % 10000);
			m = m /10000;
			i++;
		}
		
		ori[i] += (int)m;
		
		numberPlusOrdering(ori);
	}
	
	/**
	 * Runs one carry pass from the lowest limb to the highest, so a carry made at limb i is seen
	 * when limb i+1 is checked. It then applies the same clamping as calculatePlus.
	 */
	public static void numberPlusOrdering(ShiledData[] number){
		int i;
		
		for(i = 0; i < number.length - 1; i++){
			if(i < number.length - 1){//다음 자릿수 존재할시
				if(number[i].getValue() / 10000 > 0){//현재 결괏값이 10000이상인지 따짐
					 number[i + 1].addValue(number[i].getValue()/10000);
					 number[i].setValue(number[i].getValue() % 10000);
				}
			}		
		}
		
		for(i = 0; i < number.length; i++){
			if(i == number.length -1){
				if(number[i].getValue() > 2000000000){
					number[i].setValue(2000000000);
				}else if(number[i].getValue() < 0){
					number[i].setValue(2000000000);
				}
			}else{
				if(number[i].getValue() < 0){
					number[i].setValue(0);	
				}
			}
		}
	}
	
	/**
	 * The same carry pass and clamping, for an int array.
	 */
	public static void numberPlusOrdering(int[] number){
		int i;
		
		for(i = 0; i < number.length - 1; i++){
			if(i < number.length - 1){//다음 자릿수 존재할시
				if(number[i] / 10000 > 0){//현재 결괏값이 10000이상인지 따짐
					 number[i + 1] += (number[i] / 10000);
					 number[i] %= 10000;
				}
			}		
		}
		
		for(i = 0; i < number.length; i++){
			if(i == number.length -1){
				if(number[i] > 2000000000){
					number[i] = 2000000000;
				}else if(number[i] < 0){
					number[i] = 2000000000;
				}
			}else{
				if(number[i] < 0){
					number[i] = 0;	
				}
			}
		}
	}
	
	
	/**
	 * Subtracts m from ori limb by limb and borrows 10000 from the next limb when a limb goes
	 * negative. For example, {0, 1} minus {1, 0} gives {9999, 0}. m must have at least ori.length
	 * limbs. Nothing is clamped, so taking away a larger value leaves a negative top limb.
	 */
	public static void calculateMinus(ShiledData[] ori, int[] m){
		int i;
		
		for(i = 0; i < ori.length; i++){
			ori[i].addValue(-m[i]);
			
			if(i < ori.length - 1){
				if(ori[i].getValue() < 0){
					ori[i].addValue(10000);
					ori[i + 1].addValue(-1);
					
				}
			}	
		}		
	}
	
	/**
	 * Subtracts the base-10000 digits of m first, then fixes borrows in one pass upward; for
	 * example, {5, 3} minus 7 leaves limb 0 at -2, which becomes 9998 with limb 1 at 2, that is
	 * 29998.
	 */
	public static void calculateMinus(ShiledData[] ori, long m){
		int i = 0;
		while(m / 10000 > 0){
			ori[i].addValue(-(int)(m % 10000));
			m = m /10000;
			i++;
		}
		
		ori[i].addValue((int)-m);
		
		for(int j = 0; j < ori.length - 1; j++){
			if(ori[j].getValue() < 0){
				ori[j].addValue(10000);
				ori[j+1].addValue(-1);
			}
		}
	}
	
	/**
	 * Rebuilds ori as a long, with limb i multiplied by 10000 i times, and returns m minus that
	 * value; {5678, 1234} counts as 12,345,678. Zero limbs are skipped.
	 */
	public static long calculateMinus(long m, int[] ori){
		long tem = ori[0];
		
		for(int i = 1; i < ori.length; i++){
			long sTem = ori[i];
			if(ori[i] != 0){
				for(int j = i -1; j >= 0; j--){
					sTem *= 10000;
				}
				tem += sTem;
			}
		}
		return m - tem;
	}
	
	/**
	 * Returns 1 if ori is greater than m, 2 if it is less, and 0 if they are equal. First it finds
	 * i, the index of m's top base-10000 digit, and j, that digit itself. Scanning ori from the
	 * top, the first positive limb decides by its position against i, or by its value against j
	 * when the positions match.
	 */
	public static int calculateCompare(ShiledData[] ori, long m){
		int i = 0, ret = -1;
		long j = m;
		int k = 0;
		
		
		while(j / 10000 > 0){
			j = j / 10000;
			i++;
		}
		
		// For example, ori {5678, 1234} against m 12345679 gives i 1 and j 1234; limb 1 equals j,
		// so the full value 12345678 is rebuilt, found smaller, and 2 is returned.
		for(k = ori.length - 1; k >= 0; k--){
			int value = ori[k].getValue(); 
			if(value > 0){
				if(k > i)
					return 1;
				else if(k == i){
					if(value < j)
						return 2;
					else if(value == j){
						// Equal top limbs: the lower limbs decide.
						long v = 0;
						for(int n = k; n >= 0; n--) v = v * 10000 + ori[n].getValue();
						return v < m ? 2 : (v == m ? 0 : 1);
					}
					else 
						return 1;
				}else if(k < i)
					return 2;
			}else{
				// Reaching limb 0 with no positive limb means ori counts as zero: equal when m is
				// 0 and less when m is positive. A negative m falls through to -1.
				if(m == 0 && k == 0)
					return 0;
				else if(m > 0 && k == 0)
					return 2;
			}
		}
		
		return ret;		
		
	}
	
	/**
	 * The same algorithm and return codes as the ShiledData version, reading the limbs straight
	 * from the int array.
	 */
	public static int calculateCompare(int[] ori, long m){
		int i = 0, ret = -1;
		long j = m;
		int k = 0;
		
		
		while(j / 10000 > 0){
			j = j / 10000;
			i++;
		}
		
		for(k = ori.length - 1; k >= 0; k--){
			int value = ori[k]; 
			if(value > 0){
				if(k > i)
					return 1;
				else if(k == i){
					if(value < j)
						return 2;
					else if(value == j){
						// Equal top limbs: the lower limbs decide.
						long v = 0;
						for(int n = k; n >= 0; n--) v = v * 10000 + ori[n];
						return v < m ? 2 : (v == m ? 0 : 1);
					}
					else 
						return 1;
				}else if(k < i)
					return 2;
			}else{
				if(m == 0 && k == 0)
					return 0;
				else if(m > 0 && k == 0)
					return 2;
			}
		}
		
		return ret;		
	}
	
	/**
	 * Uses the same codes: 1 if ori is greater, 2 if m is greater, 0 if equal. When the lengths
	 * differ, any positive limb in the longer array's extra top part decides at once; for example,
	 * ori {0, 0, 1} against a two-limb m returns 1.
	 */
	public static int calCompare(ShiledData[] ori, ShiledData[] m){
		int OriLen = ori.length;
		int MLen   = m.length;
		int temp   = OriLen;
		int i;

		if(OriLen > MLen){
			temp  = MLen;
			
			for(i = OriLen -1; i >= 0; i--){
				if(i < temp)
					break;
				if(ori[i].getValue() > 0)
					return 1;
			}
		}else if(MLen > OriLen){
			temp   = OriLen;
			for(i = MLen -1; i >= 0; i--){
				if(i < temp)
					break;
				if(m[i].getValue() > 0){
					return 2;
				}
			}
		}
		
		// temp is the shorter length, shared by both. Limbs are compared from the top down and the
		// first difference decides.
		for(i = temp - 1; i >= 0; i--){
			if(ori[i].getValue() > m[i].getValue())
				return 1;
			else if(ori[i].getValue() < m[i].getValue())
				return 2; 
		}

		return 0;
	}
	
	/**
	 * The same comparison with an int array on the right-hand side.
	 */
	public static int calCompare(ShiledData[] ori, int[] m){
		int OriLen = ori.length;
		int MLen   = m.length;
		int temp   = OriLen;
		int i;

		if(OriLen > MLen){
			temp  = MLen;
			
			for(i = OriLen -1; i >= 0; i--){
				if(i < temp)
					break;
				if(ori[i].getValue() > 0)
					return 1;
			}
		}else if(MLen > OriLen){
			temp   = OriLen;
			for(i = MLen -1; i >= 0; i--){
				if(i < temp)
					break;
				if(m[i] > 0){
					return 2;
				}
			}
		}
		
		for(i = temp - 1; i >= 0; i--){
			if(ori[i].getValue() > m[i])
				return 1;
			else if(ori[i].getValue() < m[i])
				return 2; 
		}

		return 0;
	}
	
	/**
	 * The same comparison with an int array on the left-hand side; each m limb is read once into
	 * Now_m.
	 */
	public static int calCompare(int[] ori, ShiledData[] m){
		int OriLen = ori.length;
		int MLen   = m.length;
		int temp   = OriLen;
		int i, Now_m;

		if(OriLen > MLen){
			temp  = MLen;
			
			for(i = OriLen -1; i >= 0; i--){
				if(i < temp)
					break;
				if(ori[i] > 0)
					return 1;
			}
		}else if(MLen > OriLen){
			temp   = OriLen;
			for(i = MLen -1; i >= 0; i--){
				if(i < temp)
					break;
				if(m[i].getValue() > 0){
					return 2;
				}
			}
		}
		
		for(i = temp - 1; i >= 0; i--){
			Now_m = m[i].getValue();
			if(ori[i] > Now_m)
				return 1;
			else if(ori[i] < Now_m)
				return 2; 
		}

		return 0;
	}
	
	/**
	 * The same comparison for two int arrays.
	 */
	public static int calCompare(int[] ori, int[] m){
		int OriLen = ori.length;
		int MLen   = m.length;
		int temp   = OriLen;
		int i;

		if(OriLen > MLen){
			temp  = MLen;
			
			for(i = OriLen -1; i >= 0; i--){
				if(i < temp)
					break;
				if(ori[i] > 0)
					return 1;
			}
		}else if(MLen > OriLen){
			temp   = OriLen;
			for(i = MLen -1; i >= 0; i--){
				if(i < temp)
					break;
				if( m[i] > 0){
					return 2;
				}
			}
		}
		
		for(i = temp - 1; i >= 0; i--){
			if(ori[i] > m[i])
				return 1;
			else if(ori[i] < m[i])
				return 2; 
		}

		return 0;
	}
	
	/**
	 * Long division in place, from the top limb down: each limb gets the previous remainder times
	 * 10000 added before it is divided, and the final remainder is dropped. For example, {5000, 1}
	 * divided by 4 gives limb 1 = 0 with remainder 1, then limb 0 = 15000 / 4 = 3750. m must not
	 * be 0, and it should stay at or below 214,748 so that the remainder times 10000 fits in an
	 * int.
	 */
	public static void calculateDivision(ShiledData[] ori, long m){
		int sum_1 = 0;
		int sum_0 = 0;
		for(int i = ori.length - 1; i >= 0; i--){
			//윗자리 나머지를 더한 후 나눈다
		    ori[i].addValue(sum_1*10000);
		    // A zero sum can only occur when the carried remainder was 0, so skipping it leaves
		    // the remainder at 0 as it should be.
		    if(ori[i].getValue() != 0){
			    //몫
			    sum_0 = (int)(ori[i].getValue() / m);
			    // 나누고 난다음에 나머지 값을 저장
			    sum_1 = (int)(ori[i].getValue() % m);	
			    //본래값에 넣어놔야함
			    ori[i].setValue(sum_0);
		    }			
		}
	}
	
	/**
	 * Runs the same long division on a copy, so ori is left unchanged, and then turns quotient
	 * limbs 0 to 3 into a long; limb 3 returns at once, and limbs above it are not counted.
	 */
	public static long calDivision(ShiledData[] ori, long m){
		int sum_1 = 0;
		int sum_0 = 0;
		int ori_size = ori.length;
		int [] Temp = new int[ori_size];
		long Temp_sum = 0;
		
		
		for(int i = 0; i < Temp.length; i++){
			Temp[i] = ori[i].getValue();
		}
		
		for(int i = ori_size - 1; i >= 0; i--){
			//윗자리 나머지를 더한 후 나눈다
		    Temp[i] = (Temp[i] + (sum_1*10000));
		    if(Temp[i] != 0){
			    //몫
			    sum_0 = (int)(Temp[i] / m);
			    // 나누고 난다음에 나머지 값을 저장
			    sum_1 = (int)(Temp[i] % m);	
			    //본래값에 넣어놔야함
			    Temp[i] = sum_0;
		    }			
		}
		
		for(int i = 0; i < Temp.length; i++){
			if(Temp[i] != 0){
				switch(i){
					case 0:
						// The quotient limbs are each below 10000, so the int products here stay
						// in range before the widening.
						Temp_sum += (long)(Temp[i] * 1);
						break;
					case 1:
						Temp_sum += (long)(Temp[i] * 10000);
						break;
					case 2:
						Temp_sum += (long)Temp[i] * 100000000;
						break;
					case 3:
						Temp_sum += Temp[i] * 1000000000000L;
						return Temp_sum;
				}
			}
		}
		
		return Temp_sum;
	}
	
	/**
	 * Builds the decimal text of the number. It skips zero limbs at the top, writes the top
	 * significant limb without padding and pads every lower limb to four digits: {5, 12, 0} gives
	 * "12" followed by "0005", which is "120005". If every limb is zero it returns "0". Text has
	 * 13 slots, so Money may have at most 13 limbs.
	 */
	static String getShildStrting(ShiledData[] Money)
	{
		int i,index,tempLen, DataLen = 0;
		int tempNum;
		boolean check=false;		
		String[] Text=new String[13];
		String TextWan="";
		
		for(i = Money.length-1; i >= 0; i--)
		{
			Text[i]="";
			
			if(Money[i].getValue()!=0)
				check=true;		
			if(!check)
				DataLen++;
		}		
		
		// DataLen first counts the zero limbs above the highest nonzero one, so this turns it into
		// the number of significant limbs.
		DataLen=Money.length-DataLen;		
		if(DataLen!=0){
			for(index = DataLen-1; index >=0; index--)
			{
				tempNum=Money[index].getValue();
				Text[index]=String.valueOf(tempNum);
				tempLen=Text[index].length();
				if(DataLen-1!=index)
				{
					switch(tempLen)
					{
						case 0:
							Text[index]="0000"+String.valueOf(tempNum);
							break;
						case 1:
							Text[index]="000"+String.valueOf(tempNum);
							break;
						case 2:
							Text[index]="00"+String.valueOf(tempNum);
							break;
						case 3:
							Text[index]="0"+String.valueOf(tempNum);
							break;						
					}
				}
				TextWan=TextWan.concat(Text[index]);
			}
			return TextWan;
		}else{
			return "0";
		}
	}
	
	/**
	 * The same formatting for an int array.
	 */
	static String getShildStrting(int[] Money)
	{
		int i,index,tempLen, DataLen = 0;
		int tempNum;
		boolean check=false;		
		String[] Text=new String[13];
		String TextWan="";
		
		for(i = Money.length-1; i >= 0; i--)
		{
			Text[i]="";
			
			if(Money[i]!=0)
				check=true;		
			if(!check)
				DataLen++;
		}		
		
		DataLen=Money.length-DataLen;		
		if(DataLen!=0){
			for(index = DataLen-1; index >=0; index--)
			{
				tempNum=Money[index];
				Text[index]=String.valueOf(tempNum);
				tempLen=Text[index].length();
				if(DataLen-1!=index)
				{
					switch(tempLen)
					{
						case 0:
							Text[index]="0000"+String.valueOf(tempNum);
							break;
						case 1:
							Text[index]="000"+String.valueOf(tempNum);
							break;
						case 2:
							Text[index]="00"+String.valueOf(tempNum);
							break;
						case 3:
							Text[index]="0"+String.valueOf(tempNum);
							break;						
					}
				}
				TextWan=TextWan.concat(Text[index]);
			}
			return TextWan;
		}else{
			return "0";
		}
	}	
	
	
	public static String toMoneyFormat(int num) {
	    // Groups digits in threes with the default locale's grouping separator; 1234567 gives
	    // "1,234,567" where that separator is a comma.
	    DecimalFormat df = new DecimalFormat("#,###");
	    return df.format(num);
	}	
	
	static void SetColor(int r,int g,int b){
		// Paint.setColor also sets alpha, so any alpha change must come after this call; the
		// helpers below reset alpha to 255 when they are done.
		GameInfo.M_Pn.setColor(Color.argb(255, r, g, b) );
	}
	
	/**
	 * Fills a pie slice that starts at 270 degrees, the top of the oval, and sweeps angle degrees
	 * clockwise. An alpha of 0 or 255, or outside that range, leaves the paint's alpha as it was,
	 * and afterwards alpha is reset to 255.
	 */
	static void FillArc(int x,int y,int w,int h,int angle, int alpha){
		
		RectF rectF = new RectF(x, y, x+w, y+h);
	
		if (alpha > 0 && alpha < 255)
		{
			GameInfo.M_Pn.setAlpha(alpha);
		}
		GameInfo.M_Pn.setStyle(Paint.Style.FILL);
		GameInfo.M_Cv.drawArc(rectF, 270, angle, true, GameInfo.M_Pn);
		GameInfo.M_Pn.setAlpha(255);		
		
	}	
	
	/**
	 * Strokes the same pie shape; with useCenter true the outline includes both radii. The paint
	 * is left in STROKE style for the next draw.
	 */
	static void DrawArc(int x,int y,int w,int h,int angle, int alpha){
		RectF rectF = new RectF(x, y, x+w, y+h);

		GameInfo.M_Pn.setStyle(Paint.Style.STROKE);
		GameInfo.M_Cv.drawArc(rectF, 270, angle, true, GameInfo.M_Pn);
	}	
	
	
	
	/**
	 * Resolves the anchor on the 0 to 8 grid to a top-left point, as DrawImg does, and logs
	 * instead of drawing when the image is null.
	 */
	static void DrawReverse(int _x, int _y, Bitmap pImg, int anchor) {
		int tempx = 0;
		int tempy = 0;
		
		if(pImg == null) {
			Log.d("Utils", "DrawReverse Not Image");
		}else{
			int imgW = pImg.getWidth();
			int imgH = pImg.getHeight();
			
			switch(anchor) {
				case 0:
				    tempx = _x;
			     	tempy = _y;
			     	break;
				case 1:
				    tempx = _x - (imgW >> 1);
			     	tempy = _y;
					break;
				case 2:
				    tempx = _x - imgW;
			     	tempy = _y;
					break;
				case 3:
				    tempx = _x;
			     	tempy = _y - (imgH >> 1);
					break;
				case 4:
					tempx = _x - (imgW >> 1);
				 	tempy = _y - (imgH >> 1);
					break;
				case 5:
				    tempx = _x - (imgW >> 1);
			     	tempy = _y - (imgH >> 1);
					break;
				case 6:
				    tempx = _x;
			     	tempy = _y - imgH;
					break;
				case 7:
					tempx = _x - (imgW >> 1);
				 	tempy = _y - imgH;
					break;
				case 8:
				    tempx = _x - imgW;
			     	tempy = _y - imgH;
					break;							
			}	
			
			// 이미지 가로 중심 기준으로 좌우 반전
			GameInfo.M_Cv.save();
			// save and restore keep the mirror from affecting later draws. DrawImg is passed
			// anchor 0 because the anchor has already been applied.
			GameInfo.M_Cv.scale(-1f, 1f, tempx + (imgW >> 1), tempy);
			DrawImg(tempx, tempy , pImg, 0);		
			GameInfo.M_Cv.restore();			
		}
	}			
	
	
	/**
	 * LightingColorFilter multiplies by white, which keeps the colors, and then adds a value.
	 * Adding 0x00FFFFFF saturates every color channel, giving a white silhouette that keeps the
	 * image's alpha; any other ColorType adds 0 and draws normally. The filter is cleared
	 * afterwards.
	 */
	static void DrawColor(int _x, int _y, Bitmap _img, int anchor, int ColorType){
		if( ColorType == 1 )
			GameInfo.M_Pn.setColorFilter(new LightingColorFilter(Color.WHITE, 0x00FFFFFF));
		else
			GameInfo.M_Pn.setColorFilter(new LightingColorFilter(Color.WHITE, 0x00000000));
		
		DrawImg(_x, _y, _img, anchor);
		
		GameInfo.M_Pn.setColorFilter(null);
	}	
	 
	 
	/**
	 * Draws the image in grayscale through its own Paint, so the shared paint's alpha and filters
	 * do not apply. Anchors 3 and 5 are not handled and fall back to top-left placement.
	 */
	public static void draw_ColorMatrix(Bitmap img, float sx, float sy, int anchor) {
		ColorMatrix cm = new ColorMatrix();
		Paint pit = new Paint();
		cm.setSaturation(0);
		pit.setColorFilter(new ColorMatrixColorFilter(cm));
		switch(anchor) {
			case 0:
				GameInfo.M_Cv.drawBitmap(img, sx, sy, pit);
			break;
		case 1:
			GameInfo.M_Cv.drawBitmap(img, sx-(img.getWidth()/2), sy, pit);
			break;
			case 2:
				GameInfo.M_Cv.drawBitmap(img, sx-img.getWidth(), sy, pit);
			break;
		case 4:
			GameInfo.M_Cv.drawBitmap(img, sx-(img.getWidth()/2), sy-(img.getHeight()/2), pit);
			break;

		case 6:
			GameInfo.M_Cv.drawBitmap(img, sx, sy-img.getHeight(), pit);
			break;
		case 7:
			GameInfo.M_Cv.drawBitmap(img, sx-(img.getWidth()/2), sy-img.getHeight(), pit);
			break;
		case 8:
			GameInfo.M_Cv.drawBitmap(img, sx-img.getWidth(), sy-img.getHeight(), pit);
			break;
		default:
			GameInfo.M_Cv.drawBitmap(img, sx, sy, pit);
			break;
		}
	}	 
	 
	/**
	 * The anchor picks which point of the image lands on (_x, _y): 0 to 2 along the top edge, left
	 * to right; 3 and 4 in the middle row; 6 to 8 along the bottom edge. Anchor 5 is treated the
	 * same as 4. For example, a 100x50 image at (400, 240) with anchor 4 is drawn from (350, 215).
	 * An unknown anchor draws at (0, 0).
	 */
	static void DrawImg(int _x, int _y, Bitmap _img, int anchor) {
		int tempx = 0;
		int tempy = 0;
		if (_img != null) {
			int imgW = _img.getWidth();
			int imgH = _img.getHeight();

			// The culling test uses the raw point before the anchor is applied, and skips only
			// images that end left of or above the origin.
			if (_x + imgW >= 0 && _y + imgH >= 0) {
				switch (anchor) {
				case 0:
					tempx = _x;
					tempy = _y;
					break;
				case 1:
					tempx = _x - (imgW >> 1);
					tempy = _y;
					break;
				case 2:
					tempx = _x - imgW;
					tempy = _y;
					break;
				case 3:
					tempx = _x;
					tempy = _y - (imgH >> 1);
					break;
				case 4:
					tempx = _x - (imgW >> 1);
					tempy = _y - (imgH >> 1);
					break;
				case 5:
					tempx = _x - (imgW >> 1);
					tempy = _y - (imgH >> 1);
					break;
				case 6:
					tempx = _x;
					tempy = _y - imgH;
					break;
				case 7:
					tempx = _x - (imgW >> 1);
					tempy = _y - imgH;
					break;
				case 8:
					tempx = _x - imgW;
					tempy = _y - imgH;
					break;
				}

				if (_img != null) {
					GameInfo.M_Cv.drawBitmap(_img, tempx, tempy, GameInfo.M_Pn);
				}
			}
		}
		
	}		

	/**
	 * Copies the source rectangle (cx, cy, cw, ch) to (dx, dy) and trims whatever would pass the
	 * right or bottom edge of an 800x480 area. For example, dx 780 with cw 40 gives temp1 20, so
	 * only 20 pixels of width are drawn.
	 */
	static void ClipDrawImg(int dx, int dy, Bitmap pImg, int cx, int cy, int cw, int ch){
		int temp1 = 0, temp2 = 0;
		if(pImg == null)
			Log.d("Utils", "ClipDrawImg Not Image");
		else{
			 
			if(dx + cw > 800){
				temp1 = (dx + cw) - 800;
			}
			if(dy + ch > 480){
				temp2 = (dy + ch) - 480;
			}
			if(dx > 800 && dy > 480 ){
				return;
			}
		 
			// Trimming by more than the clip size would give a negative width or height, so
			// nothing is drawn in that case.
			if(Math.abs(temp1) <= cw &&	Math.abs(temp2) <= ch)
				base_DrawImage(pImg, cx, cy, cw - temp1, ch - temp2, dx, dy);
		}		
	}	
	
	/**
	 * Computes the trim from the unanchored (dx, dy) and applies the anchor afterwards. On this
	 * grid, anchor 5 is right-middle.
	 */
	static void ClipDrawImg(int dx, int dy, Bitmap pImg, int cx, int cy, int cw, int ch,int anchor){
		int temp1 = 0, temp2 = 0;
		int tempx = 0;
		int tempy = 0;
		if(pImg == null)
			return;
		else{
			 
			if(dx + cw > 800){
				temp1 = (dx + cw) - 800;
			}
			if(dy + ch > 480){
				temp2 = (dy + ch) - 480;
			}
			if(dx > 800 && dy > 480 ){
				return;
			}
			if(Math.abs(temp1) > cw || Math.abs(temp2) > ch){
				return;
			}
		    switch(anchor)
		    {
		    	case 0:
		    		tempx=dx;
		    		tempy=dy;
		    		break;
		    	case 1:
		    		tempx=dx-(cw>>1);
		    		tempy=dy;
		    		break;
		    	case 2:
		    		tempx=dx-cw;
		    		tempy=dy;
		    		break;
		        case 3:
		        	tempx=dx;
			     	tempy=dy-(ch>>1);
		    		break;
		    	case 4:
		    		tempx=dx-(cw>>1);
				 	tempy=dy-(ch>>1);
		    		break;
		    	case 5:
		    		tempx=dx-cw;
				 	tempy=dy-(ch>>1);
		    		break;
		    	case 6:
		    		tempx=dx;
		    		tempy=dy-ch;
		    		break;
		    	case 7:
		    		tempx=dx-(cw>>1);
		    		tempy = dy-ch;
			    	break;
		    	case 8:
		    		tempx=dx-cw;
		    		tempy = dy - ch;
		    		break;							
			    
		    }	
			base_DrawImage(pImg, cx, cy, cw - temp1, ch - temp2, tempx, tempy);
		} 
	}		
 
	
	static void ClipDrawLIGHT(int dx, int dy, Bitmap pImg, int cx, int cy, int cw, int ch){
		// LIGHTEN keeps the lighter of source and destination in each channel; the xfermode is
		// cleared after the draw so later draws blend normally.
		Xfermode s_Mode = new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN);
		GameInfo.M_Pn.setXfermode(s_Mode);
		ClipDrawImg(dx, dy, pImg, cx, cy, cw, ch);
		GameInfo.M_Pn.setXfermode(null);
		
	}

	/**
	 * The source and destination rectangles have the same size, so the bitmap is copied without
	 * scaling.
	 */
	static void base_DrawImage(Bitmap pImg, int cx, int cy, int cw, int ch, int dx,	int dy) {
		if (pImg != null) {
			Rect rec_src = new Rect(cx, cy, cx + cw, cy + ch);
			Rect rec_dest = new Rect(dx, dy, dx + cw, dy + ch);
			GameInfo.M_Cv.drawBitmap(pImg, rec_src, rec_dest, GameInfo.M_Pn);
		}
	}

	/**
	 * Alpha is applied only when it is strictly between 0 and 255, and is reset to 255 afterwards.
	 * The paint is left in FILL style.
	 */
	static void FillRoundRect(int x, int y, int w, int h, int rx, int ry, int alpha){
		RectF rect = new RectF(x, y, x+w , y+h);

		if (alpha > 0 && alpha < 255)
		{
			GameInfo.M_Pn.setAlpha(alpha);
			GameInfo.M_Pn.setStyle(Paint.Style.FILL);
			GameInfo.M_Cv.drawRoundRect(rect, rx, ry, GameInfo.M_Pn);
			GameInfo.M_Pn.setAlpha(255);
		}else{
			GameInfo.M_Pn.setStyle(Paint.Style.FILL);
			GameInfo.M_Cv.drawRoundRect(rect, rx, ry, GameInfo.M_Pn);			
		}

	}	
	
	/**
	 * The stroked version of FillRoundRect, with the same alpha rule; the paint is left in STROKE
	 * style.
	 */
	static void RoundRect(int x, int y, int w, int h, int rx, int ry, int alpha){
		RectF rect = new RectF(x, y, x+w , y+h);

		if (alpha > 0 && alpha < 255)
		{
			GameInfo.M_Pn.setAlpha(alpha);
			GameInfo.M_Pn.setStyle(Paint.Style.STROKE);
			GameInfo.M_Cv.drawRoundRect(rect, rx, ry, GameInfo.M_Pn);
			GameInfo.M_Pn.setAlpha(255);
		}else{
			GameInfo.M_Pn.setStyle(Paint.Style.STROKE);
			GameInfo.M_Cv.drawRoundRect(rect, rx, ry, GameInfo.M_Pn);			
		}

	}		
	
	/**
	 * Fills an integer rectangle using the same alpha rule as FillRoundRect.
	 */
	static void FillRect(int x, int y, int w, int h, int alpha){
		Rect rect = new Rect(x, y, x+w , y+h);

		if (alpha > 0 && alpha < 255)
		{
			GameInfo.M_Pn.setAlpha(alpha);
			GameInfo.M_Pn.setStyle(Paint.Style.FILL);
			GameInfo.M_Cv.drawRect(rect, GameInfo.M_Pn);
			GameInfo.M_Pn.setAlpha(255);
		}else{
			GameInfo.M_Pn.setStyle(Paint.Style.FILL);
			GameInfo.M_Cv.drawRect(rect, GameInfo.M_Pn);			
		}

	}	
	
	/**
	 * Outlines an integer rectangle using the same alpha rule; the paint is left in STROKE style.
	 */
	static void DrawRect(int x, int y, int w, int h, int alpha){
		Rect rect = new Rect(x, y, x+w , y+h);

		if (alpha > 0 && alpha < 255)
		{
			GameInfo.M_Pn.setAlpha(alpha);
			GameInfo.M_Pn.setStyle(Paint.Style.STROKE);
			GameInfo.M_Cv.drawRect(rect, GameInfo.M_Pn);
			GameInfo.M_Pn.setAlpha(255);
		}else{
			GameInfo.M_Pn.setStyle(Paint.Style.STROKE);
			GameInfo.M_Cv.drawRect(rect, GameInfo.M_Pn);			
		}

	}	
	
	/**
	 * Draws Str over several lines spaced size+2 pixels apart, so size 20 gives 22 pixels per
	 * line. The text size is changed for the call and restored at the end.
	 */
	static void DrawTextWrap(String Str, int x, int y, int sort, int strW, float size){
		int startIdx = 0;
		int endIdx 	 = 1;
		int line	 = 0;
		float old_size = GameInfo.M_Pn.getTextSize();
		char[] s = Str.toCharArray();
		int len = s.length;
		
		GameInfo.M_Pn.setTextSize(size);
		
		for(int i = 0; i < len; i++){
			// '^' 문자는 강제 줄바꿈
			if(s[i] == '^'){
				// endIdx is i+1 here, so this draws the text up to the '^' and leaves the marker
				// out.
				String temStr = Str.substring(startIdx, endIdx - 1);
				DrawText(temStr, x, (((int) size) + 2) * line + y, sort );
				startIdx = i + 1;
				line++;
			}
			// Measures the text from the current line start up to and including character i.
			int curW = (int) (GameInfo.M_Pn.measureText(Str, startIdx, endIdx));
			
			//확인해봐야됨(범위 넘어가는지)			
			if(curW > strW){
				// Draws the line including character i, and the next line starts after it.
				String temStr = Str.substring(startIdx, endIdx);
				DrawText(temStr, x, (((int) size) + 2) * line + y, sort );
				startIdx = i + 1;
				line++;
			}			
			endIdx++;			
		}

		// Whatever is left after the last break is drawn as the final line.
		if(startIdx < len){
			String tmp = Str.substring(startIdx, len);
			DrawText(tmp, x, (((int) size) + 2) * line + y, sort );			
		}
		
		
		GameInfo.M_Pn.setTextSize(old_size);
	}
	
	/**
	 * Draws one highlighted span marked with <...> or [...], and the markers are removed before
	 * drawing. When several pairs are present, the last ones found win. baseY moves the baseline
	 * down: size 24 gives 18. _dir 0 centers on an 800-pixel width and ignores _x, 1 starts at _x,
	 * 2 ends at _x, and 3 centers within _center_w starting at _x.
	 */
	public static void DrawTextCenter_Color_Text(String _string,int _x,int _y, int _center_w, int _size, int _color, int _color_2, int _dir) {
		GameInfo.M_Pn.setTextSize(_size);
		int _start	= 0;
		int _end	= 0;
		// plainText is what appears on screen. marked turns both kinds of marker into [ and ] so
		// that one scan finds the span.
		String plainText = _string.replace("<", "").replace(">", "").replace("[", "").replace("]", "");
		String marked = _string.replace("<", "[").replace(">", "]");

		String openTag = "[";
		String closeTag = "]";
		int baseY = _size - (_size / 4);
		int F = (int) GameInfo.M_Pn.measureText(""+plainText);
		int center = ((800 - F) / 2);
		
		// Each marker found before the span shifts plainText left by one, which is why _start can
		// be used as is and _end is reduced by 1. For "ab[cd]e", _start is 2 and _end is 4, which
		// covers "cd" in "abcde".
		for(int i = 0; i<marked.length(); i++){
			if(marked.indexOf(openTag, i)==i){
				_start = i;
			}if(marked.indexOf(closeTag, i)==i){
				_end = i - 1;
			}
		}
		// Without a closing marker the highlighted span is empty. Without any markers, both values
		// stay 0 and the whole text is drawn in the base color by the third call.
		if(_end==0)
			_end = _start;
		if(_dir == 0){	
			//[화면 가운데 정렬: 기본색 / 강조색 / 기본색]
			GameInfo.M_Pn.setColor(_color);
			GameInfo.M_Cv.drawText(""+plainText, 0, _start, center, _y+baseY, GameInfo.M_Pn);
			int F_Start = (int) GameInfo.M_Pn.measureText(""+plainText, 0, _start); 
			GameInfo.M_Pn.setColor(_color_2);
			GameInfo.M_Cv.drawText(""+plainText, _start, _end, F_Start+center, _y+baseY, GameInfo.M_Pn);
			// The third part starts after the width of everything up to _end, so its x comes
			// straight after the highlighted part.
			int F_End = (int) GameInfo.M_Pn.measureText(""+plainText, 0, _end);
			GameInfo.M_Pn.setColor(_color);
			GameInfo.M_Cv.drawText(""+plainText, _end, plainText.length(), F_End+center, _y+baseY, GameInfo.M_Pn);

		}else if(_dir == 1){
			//[왼쪽 정렬: 기본색 / 강조색 / 기본색]
			GameInfo.M_Pn.setColor(_color);
			GameInfo.M_Cv.drawText(""+plainText, 0, _start, _x, _y+baseY, GameInfo.M_Pn);
			int F_Start = (int) GameInfo.M_Pn.measureText(""+plainText, 0, _start); 
			GameInfo.M_Pn.setColor(_color_2);
			GameInfo.M_Cv.drawText(""+plainText, _start, _end, F_Start+_x, _y+baseY, GameInfo.M_Pn);
			int F_End = (int) GameInfo.M_Pn.measureText(""+plainText, 0, _end);
			GameInfo.M_Pn.setColor(_color);
			GameInfo.M_Cv.drawText(""+plainText, _end, plainText.length(), F_End+_x, _y+baseY, GameInfo.M_Pn);

		}else if(_dir == 2){			
			int endValue = (int) GameInfo.M_Pn.measureText(""+plainText);			
			//[오른쪽 정렬: 기본색 / 강조색 / 기본색]
			GameInfo.M_Pn.setColor(_color);
			GameInfo.M_Cv.drawText(""+plainText, 0, _start, _x - endValue, _y+baseY, GameInfo.M_Pn);
			int F_Start = (int) GameInfo.M_Pn.measureText(""+plainText, 0, _start); 
			GameInfo.M_Pn.setColor(_color_2);
			GameInfo.M_Cv.drawText(""+plainText, _start, _end, F_Start+_x - endValue, _y+baseY, GameInfo.M_Pn);
			int F_End = (int) GameInfo.M_Pn.measureText(""+plainText, 0, _end);
			GameInfo.M_Pn.setColor(_color);
			GameInfo.M_Cv.drawText(""+plainText, _end, plainText.length(), F_End+_x - endValue, _y+baseY, GameInfo.M_Pn);
			
		}else if(_dir == 3){			
			
			int endValue = (int) GameInfo.M_Pn.measureText(""+plainText);
			int endValue_2 = (_center_w - endValue) / 2;
			//[_center_w 영역 중앙 정렬: 기본색 / 강조색 / 기본색]
			GameInfo.M_Pn.setColor(_color);
			GameInfo.M_Cv.drawText(""+plainText, 0, _start, endValue_2 + _x, _y+baseY, GameInfo.M_Pn);
			int F_Start = (int) GameInfo.M_Pn.measureText(""+plainText, 0, _start); 
			GameInfo.M_Pn.setColor(_color_2);
			GameInfo.M_Cv.drawText(""+plainText, _start, _end, endValue_2 + F_Start+_x, _y+baseY, GameInfo.M_Pn);
			int F_End = (int) GameInfo.M_Pn.measureText(""+plainText, 0, _end);
			GameInfo.M_Pn.setColor(_color);
			GameInfo.M_Cv.drawText(""+plainText, _end, plainText.length(), endValue_2 + F_End+_x, _y+baseY, GameInfo.M_Pn);
			
		}		
	}
	
	/**
	 * Changes the text size only for this call and then restores it.
	 */
	static void DrawText(String Str, int x, int y, int sort, float size) {
		float old_size = GameInfo.M_Pn.getTextSize();
		
		GameInfo.M_Pn.setTextSize(size);
		DrawText(Str, x, y, sort);
		GameInfo.M_Pn.setTextSize(old_size);
	}	
	
	/**
	 * The same as the other overload, with the string passed last.
	 */
	static void DrawText(int x, int y, int sort, float size, String Str) {
		float old_size = GameInfo.M_Pn.getTextSize();
		
		GameInfo.M_Pn.setTextSize(size);
		DrawText(Str, x, y, sort);
		GameInfo.M_Pn.setTextSize(old_size);
	}	
	/**
	 * y is the top of the text: the baseline is placed textSize-5 below it, so size 24 puts the
	 * baseline at y+19. sort 1 centers on x, 2 ends at x, and any other value starts at x. An
	 * empty string is not drawn.
	 */
	static void DrawText(String Str, int x, int y, int sort) {
		int strWidth;
		int TEXT_H ;
		int mx;
				
		TEXT_H = (int) GameInfo.M_Pn.getTextSize();	

		if(TEXT_H > 0)
			TEXT_H -= 5;
		
		strWidth = (int) Math.ceil(GameInfo.M_Pn.measureText(Str));

		if (sort == 1) {
			mx = x - (strWidth >> 1);
		} else if (sort == 2) {
			mx = x - strWidth;
		} else {
			mx = x;
		}
		
		if(Str.length()>0)
			GameInfo.M_Cv.drawText(Str, mx, y + TEXT_H, GameInfo.M_Pn);
	}		

	
	/**
	 * Draws each decimal digit from a strip image in which digit n starts at x = n*cw. sort uses
	 * the same 0 to 8 grid as DrawImg, and its vertical offsets use the whole image height. For
	 * example, 7 digits with cw 20 give a width of 140, or 180 when the strip has a comma cell,
	 * because 7/3 adds 2 cells.
	 */
	static void DrawNumber(int _x, int _y, int cw, int ch, int sort,Bitmap StartImg, long Number) {
		String temNum,c;
		int dataLen;
		int num;
		int PosX=_x;
		int PosY=_y;
		temNum=""+Number;
		dataLen=temNum.length();
		int StrW,i,index;
		int imgW, imgH;
		int temp=0;
		
		index=0;
		
		if(StartImg==null)
		{
			Log.d("Utils", "DrawImg Not Image");
		}
		else{
			imgW=StartImg.getWidth();
			imgH=StartImg.getHeight();
			StrW=((dataLen)*cw);			
			
			// 숫자 이미지에 콤마가 포함된 경우 콤마 폭까지 계산
			if(cw*10<imgW)
			{
				if(dataLen>2)
					temp=dataLen/3;
				StrW=(dataLen)*cw + temp*cw;
			}			
			
			switch(sort)
			{
				case 1:
				     PosX=_x-(StrW>>1);
				     break;
				case 2:
				     PosX=_x-(StrW);
				     break;
				case 3:
					 PosY=_y-(imgH>>1);
				     break;
				case 4:
					 PosX=_x-(StrW>>1);
					 PosY=_y-(imgH>>1);
					 break;
				case 5:
					 PosX=_x-(StrW);
					 PosY=_y-(imgH>>1);
					 break;
				case 6:
					 PosY=_y-(imgH);
					 break;
				case 7:
					 PosX=_x-(StrW>>1);
					 PosY=_y-(imgH);
					 break;
				case 8:
					 PosX=_x-(StrW);
					 PosY=_y-(imgH);
					 break;							
				
			}	
						
			for(i=0;i<dataLen;i++)
			{
				// Each character is turned into the column of its glyph, so a digit 7 is copied
				// from x = 7*cw.
				c=String.valueOf( temNum.charAt(index) );
				num=Integer.parseInt(c);
				ClipDrawImg(PosX+(i*cw), PosY, StartImg, (num*cw), 0, cw, ch);
				index++;
			}
		}		
	}		
	
	/**
	 * Joins the display values of the limbs into one decimal string: zero limbs at the top are
	 * dropped, lower limbs are padded to four digits, and an all-zero number gives "0". StartImg
	 * must not be null, because its height is read before any check. The width is the string
	 * length times cw.
	 */
	static void DrawShildNumber(int _x, int _y, int cw, int ch, int sort,Bitmap StartImg, ShiledData[] Number) {
		String temNum="",c,tempNumberSave;
		int dataLen;
		int num;
		int PosX=_x;
		int PosY=_y;
		int [] tN= new int[Number.length];
		boolean nCheck=false;
		int StrW,i,index;
		int imgH;
		index=0;
		imgH=StartImg.getHeight();
		boolean comma = false;
		
		for(i = tN.length  -1; i >= 0; i--)
		{
			tN[i]=Number[i].getDisplayValue();
			if(i==0 && tN[i]==0 && !nCheck)
			{
				temNum="0";
			}
			if(tN[i]!=0 || nCheck)
			{
				if(!nCheck)
				{
					tempNumberSave=""+tN[i];
				}else{
					if(comma)
					{
						if(tN[i]>999)
							tempNumberSave=temNum+","+tN[i];	
						else if(tN[i]>99)
							tempNumberSave=temNum+",0"+tN[i];
						else if(tN[i]>9)
							tempNumberSave=temNum+",00"+tN[i];
						else
						{
							if(tN[i]==0)
								tempNumberSave=temNum+",0000";
							else
								tempNumberSave=temNum+",000"+tN[i];	
						}							
					}else{
						if(tN[i]>999)
							tempNumberSave=temNum+tN[i];	
						else if(tN[i]>99)
							tempNumberSave=temNum+"0"+tN[i];
						else if(tN[i]>9)
							tempNumberSave=temNum+"00"+tN[i];
						else
						{
							if(tN[i]==0)
								tempNumberSave=temNum+"0000";
							else
							tempNumberSave=temNum+"000"+tN[i];							
						}
					}
					
				}
				temNum=tempNumberSave;
				nCheck=true;
			}
		}
		
		dataLen=temNum.length();
		StrW=((dataLen)*cw);		
		
		switch(sort)
		{
			case 1:
			     PosX=_x-(StrW>>1);
			     break;
			case 2:
			     PosX=_x-(StrW);
			     break;
			case 3:
				 PosY=_y-(imgH>>1);
			     break;
			case 4:
				 PosX=_x-(StrW>>1);
				 PosY=_y-(imgH>>1);
				 break;
			case 5:
				 PosX=_x-(StrW);
				 PosY=_y-(imgH>>1);
				 break;
			case 6:
				 PosY=_y-(imgH);
				 break;
			case 7:
				 PosX=_x-(StrW>>1);
				 PosY=_y-(imgH);
				 break;
			case 8:
				 PosX=_x-(StrW);
				 PosY=_y-(imgH);
				 break;							
		}			
			
		for(i=0;i<dataLen;i++)
		{
			
			c=String.valueOf( temNum.charAt(index) );
			if(c.equals(","))
			{
				// 콤마는 숫자 이미지의 11번째 칸
				ClipDrawImg(PosX+(i*cw), PosY, StartImg, (10*cw), 0, cw, ch);
				index++;
			}
			else{
				num=Integer.parseInt(c);
				ClipDrawImg(PosX+(i*cw), PosY, StartImg, (num*cw), 0, cw, ch);
				index++;
			}
		
		}		
	}		

	/**
	 * The same string building as DrawShildNumber for an int array, then the same strip drawing as
	 * the long overload, including the comma-cell width. A null strip is logged and nothing is
	 * drawn.
	 */
	static void DrawNumber(int _x, int _y, int cw, int ch, int sort,Bitmap StartImg, int[] Number) {
		String temNum="",c,tempNumberSave;
		int dataLen;
		int num;
		int PosX=_x;
		int PosY=_y;
		int i,index;
		boolean nCheck=false;
		int StrW;
		int imgW, imgH;
		int temp=0;		
		index=0;		
		
		for(i = Number.length - 1; i >= 0; i--){
			
			if(i==0 && Number[i]==0 && !nCheck){
				temNum="0";
			}
			if(Number[i]!=0 || nCheck){
				if(!nCheck){
					tempNumberSave=""+Number[i];
				}else{
						if(Number[i]>999)
							tempNumberSave=temNum+Number[i];	
						else if(Number[i]>99)
							tempNumberSave=temNum+"0"+Number[i];
						else if(Number[i]>9)
							tempNumberSave=temNum+"00"+Number[i];
						else
						 {							
							if(Number[i]==0)
								tempNumberSave=temNum+"0000";
							else
								tempNumberSave=temNum+"000"+Number[i];
						 }						
				}
				temNum=tempNumberSave;
				nCheck=true;
			}
		}
		
		dataLen=temNum.length();		
		
		if(StartImg==null)
		{
			Log.d("Utils", "DrawImg Not Image");
		}
		else{

			imgW=StartImg.getWidth();
			imgH=StartImg.getHeight();
			StrW=((dataLen)*cw);			
			
			// 숫자 이미지에 콤마가 포함된 경우 콤마 폭까지 계산
			if(cw*10<imgW)
			{
				if(dataLen>2)
					temp=dataLen/3;
				StrW=(dataLen)*cw + temp*cw;
			}			
			
			switch(sort)
			{
				case 1:
				     PosX=_x-(StrW>>1);
				     break;
				case 2:
				     PosX=_x-(StrW);
				     break;
				case 3:
					 PosY=_y-(imgH>>1);
				     break;
				case 4:
					 PosX=_x-(StrW>>1);
					 PosY=_y-(imgH>>1);
					 break;
				case 5:
					 PosX=_x-(StrW);
					 PosY=_y-(imgH>>1);
					 break;
				case 6:
					 PosY=_y-(imgH);
					 break;
				case 7:
					 PosX=_x-(StrW>>1);
					 PosY=_y-(imgH);
					 break;
				case 8:
					 PosX=_x-(StrW);
					 PosY=_y-(imgH);
					 break;							
				
			}		
		
			
			for(i=0;i<dataLen;i++)
			{
				
				c=String.valueOf( temNum.charAt(index) );
				num=Integer.parseInt(c);
				ClipDrawImg(PosX+(i*cw), PosY, StartImg, (num*cw), 0, cw, ch);				
				index++;
			}
		}			
	}	

	/**
	 * Formats the number as text. When type is 1 and the country is Korean, each nonzero limb is
	 * written without padding and followed by NumPoint at its index, and zero limbs are left out.
	 * Otherwise lower limbs are padded to four digits; {5, 12} gives "120005". NumPoint has 13
	 * entries, so Number may have at most 13 limbs.
	 */
	static void DrawTextNumber(int _x, int _y, int FontSize, int type, int sort, ShiledData[] Number){
		String temNum="",tempNumberSave="";
		boolean nCheck=false;	
		int i,nNum;
		String[] NumPoint={"","만","억","조","경","해","자","양","구","간","정","재","극"};
		
		for(i = Number.length - 1; i >= 0; i--)
		{
			nNum = Number[i].getDisplayValue();
			if(i==0 && nNum==0 && !nCheck)
			{
				temNum="0";
			}	
			if(nNum!=0 || nCheck){
				if(!nCheck){
					tempNumberSave=""+nNum;
				}
				else{					
						if(type==1 && GameInfo.country==GameInfo.COUNTRY_KOR){
							// The continue leaves out a zero limb and its unit entirely. nCheck is
							// already true here, so the text built so far is kept.
							if(nNum==0)
								continue;																
							tempNumberSave=temNum+nNum;							
						}else{
							if(nNum>999)
								tempNumberSave=temNum+nNum;	
							else if(nNum>99)
								tempNumberSave=temNum+"0"+nNum;
							else if(nNum>9)
								tempNumberSave=temNum+"00"+nNum;
							else
							 	tempNumberSave=temNum+"000"+nNum;							
						}
				}
				// The top limb gets its unit as well: {5678, 1234} becomes 1234, then NumPoint[1],
				// then 5678.
				if(type==1 && GameInfo.country==GameInfo.COUNTRY_KOR){
					tempNumberSave=tempNumberSave+NumPoint[i];
					temNum=tempNumberSave;
				}else{
					temNum=tempNumberSave;
				}
				nCheck=true;
			}
		}
		DrawText(""+temNum, _x, _y, sort, FontSize);
	}	
	
	/**
	 * Adds a comma before a digit whenever the count of digits from that one to the end is a
	 * multiple of three, except before the first digit; 1234567 becomes "1,234,567". Numbers of up
	 * to three characters are drawn unchanged.
	 */
	static void DrawTextNumber(int _x, int _y, int FontSize, int type, int sort, long Number){
		String temNum="";		
		
		String Str = "" + Number;
		int startIdx = 0;
		int endIdx 	 = 1;
		char[] s = Str.toCharArray();
		int len = s.length;
		
		// 세 자리마다 콤마 삽입
		if(len > 3){
			for(int i = len - 1; i >= 0; i--){
				String temp = temNum;
				String temStr = Str.substring(startIdx, endIdx);
				// i is the number of digits after the current one, so i % 3 == 2 means three, six
				// and so on digits remain including this one.
				if(i % 3 == 2 && len - 1 != i)
					temNum = temp + "," + temStr;
				else
					temNum = temp + temStr;		
				startIdx++;
				endIdx++;
			}
		}else{
			temNum = Number + "";
		}
		
		DrawText(""+temNum, _x, _y, sort, FontSize);
		
		
		
	}
	
	/**
	 * The same formatting as the ShiledData overload, reading the limbs straight from the int
	 * array.
	 */
	static void DrawTextNumber(int _x, int _y, int FontSize, int type, int sort, int[] Number){
		String temNum="";
		String tempNumberSave="";		
		String[] NumPoint={"","만","억","조","경","해","자","양","구","간","정","재","극"};
		int nNum;
		boolean nCheck=false;

		
		for(int i = Number.length - 1; i >= 0; i--)
		{
			nNum = Number[i];
			if(i==0 && nNum==0 && !nCheck)
			{
				temNum="0";
			}	
			if(Number[i]!=0 || nCheck){
				if(!nCheck){
					tempNumberSave=""+Number[i];
				}
				else{
					if(type==1 && GameInfo.country==GameInfo.COUNTRY_KOR){
						if(nNum == 0)
							continue;
						tempNumberSave=temNum+nNum;							
					}else{
						if(nNum>999)
							tempNumberSave=temNum+nNum;	
						else if(nNum>99)
							tempNumberSave=temNum+"0"+nNum;
						else if(nNum>9)
							tempNumberSave=temNum+"00"+nNum;
						else
						 	tempNumberSave=temNum+"000"+nNum;						
					}						
				}
				if(type==1 && GameInfo.country==GameInfo.COUNTRY_KOR){
					tempNumberSave=tempNumberSave+NumPoint[i];
					temNum=tempNumberSave;
				}else{
					temNum=tempNumberSave;
				}
				nCheck=true;
			}
		}
		DrawText(""+temNum, _x, _y, sort, FontSize);
	}		
	
	/**
	 * Draws through DrawImg with LIGHTEN blending and then clears the xfermode.
	 */
	static void DrawLIGHT(int _x, int _y, Bitmap pImg,int anchor) {

		Xfermode s_Mode = new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN);
		GameInfo.M_Pn.setXfermode(s_Mode);
		DrawImg(_x, _y, pImg, anchor);
		GameInfo.M_Pn.setXfermode(null);
		
	}	
	
	static void Debug(String str){	
	    System.out.println(str);	
	}
	
	 /**
	  * On success, returns the server time in milliseconds, read in the device's time zone, and
	  * also stores it in GameInfo.NetTime with isNetConnect set to true. On any failure, returns
	  * 0, sets isNetConnect to false and puts the device clock in NetTime.
	  */
	 public static long  getRealTime(){    	
		 	HttpURLConnection urlConnection = null;
		 	long return_value = 0;
		 	// Reset before the request whatever the outcome; this method does not set it anywhere
		 	// else.
		 	GameInfo.isPhonTime = 0;
	        // The request blocks until the server answers. On Android's main thread, opening the
	        // connection throws, and the catch below takes the fallback path.
	        try {
	    		urlConnection = (HttpURLConnection) new URL("http://time-server.example/TIME_CHECK.ASP").openConnection();
	    		urlConnection.setUseCaches(false);
	    		urlConnection.setDoOutput(true);
	    		urlConnection.setRequestMethod("POST");
	    		// A chunk length of 0 asks for the default chunk size, so the body is streamed
	    		// without a Content-Length header.
	    		urlConnection.setChunkedStreamingMode(0);

	    		String sendData = "mobine=123";
	    		PrintWriter pw = new PrintWriter(new OutputStreamWriter(urlConnection.getOutputStream()));
	    		pw.write(sendData);
	    		pw.flush();


	    		// Reading the response completes the request; every line is joined with no
	    		// separators before parsing.
	    		BufferedReader bf = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
	    		String line;
	    		StringBuilder buff = new StringBuilder();
	    		while ((line = bf.readLine()) != null) {
	    			buff.append(line);
	    		}

	    		String tempString = buff.toString();

	    		// 응답 형식: yyyy-MM-dd HH:mm:ss
	    		int Year = Integer.valueOf(tempString.substring(0, 4));
	    		int Mon = Integer.valueOf(tempString.substring(5, 7));
	    		int Day = Integer.valueOf(tempString.substring(8, 10));
	    		int Hour = Integer.valueOf(tempString.substring(11, 13));
	    		int Min = Integer.valueOf(tempString.substring(14, 16));
	    		int Sec = Integer.valueOf(tempString.substring(17, 19));

	    		System.out.println("cal:" + Year + Mon + Day + Hour + Min + Sec);

	    		Calendar cal = Calendar.getInstance();
	    		// Month is passed minus 1 because Calendar counts months from 0. The MILLISECOND
	    		// field is not cleared, so the result keeps the sub-second part of the current
	    		// clock.
	    		cal.set(Year, Mon - 1, Day, Hour, Min, Sec);

	    		return_value = cal.getTimeInMillis();
	    		GameInfo.NetTime = return_value;
	    		GameInfo.isNetConnect = true;

	    	} 
	        catch (Exception e) {
	        	// Each failure, network or parsing, lands here, so callers must check isNetConnect
	        	// or a return value of 0.
	        	GameInfo.isNetConnect = false;
	        	return_value = 0;
	        	GameInfo.NetTime = System.currentTimeMillis();
	    	}  
	        finally {
	    		urlConnection.disconnect();
	    		System.out.println("return_value:"+return_value);
	    		System.out.println("time:"+System.currentTimeMillis());
	    	}

	    	return return_value;
		}
	 
	 
	 /**
	  * Encodes the bitmap as lossless PNG; the quality argument does not affect PNG output.
	  */
	 static byte[] byteArrayXimg(Bitmap target) {//비트맵 이미지 바이트 화
			ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
			target.compress(Bitmap.CompressFormat.PNG, 100, byteArray);
			return byteArray.toByteArray();
		}

		/**
		 * Decodes len bytes starting at index in saveData, and returns null when they are not a
		 * valid image.
		 */
		static Bitmap getXimg(Bitmap xmg, byte[] saveData, int index, int len) {//바이트값을 이미지로 디코딩한다.
			ByteArrayInputStream in = new ByteArrayInputStream(saveData, index, len);
			return BitmapFactory.decodeStream(in);
		}
}
