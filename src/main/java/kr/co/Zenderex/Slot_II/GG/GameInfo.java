/*
 * Holds the game's shared global state as static fields: stage codes, screen size, touch state,
 * user identity, bonus counters, shop item indices with their prices and names, and the activity,
 * sound, vibration and network objects that other classes set and read. The static network methods
 * each send a blocking HTTP GET, join the response lines into one string and turn it into a field
 * value or a boolean: a banner flag, a probability value, a purchase confirmation or a notice
 * count. StoreItemCode_Seting maps a shop index to a store product code and starts billing through
 * the main activity, and chargeItem credits gold, items or unlocks to GameData and saves it.
 * PopupTextSET builds dialog text in Korean or English, chosen by the country field.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Vibrator;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Random;

import kr.co.Zenderex.Slot_II.Net.NetConnectGame;
import kr.co.Zenderex.Slot_II.Net.SocketNetwork;

public class GameInfo {
	
	
	/**
	 * Game id sent as the gid or GID query parameter by play_Banner_Check, item_Buy, mode_Buy and
	 * get_INFO_TEXT.
	 */
	static final int g_Id								= 6;
	
	/**
	 * Sent as the TELCO query parameter by get_INFO_TEXT.
	 */
	static final String telco 							= "g";
	
	static final String gameVersion 					= "0.1"; 
	
	public static final short market_etc  				= 0;
	/**
	 * market_type is the same value as market_etc (0). market_div is sent as the store parameter
	 * in play_Banner_Check.
	 */
	public static final short market_type				= market_etc;
	public static final short market_div				= 4;
	public static final short gameVer					= 1;
	
	static final String SAVEFILE						= "sData";
	static final String SMSFILE							= "SmsData";
	
	/**
	 * Stage codes are not contiguous (4, 8, 9, 18 and 19 are not declared), so they only work as
	 * switch labels and not as array indexes.
	 */
	static final int STAGE_NO_CHANGE					= 0;
	static final int STAGE_START_APP					= 1;
	static final int STAGE_INIT_APP						= 2;
	static final int STAGE_INFORMATION					= 3;
	static final int STAGE_TITLE						= 5;
	static final int STAGE_OPTION						= 6;
	static final int STAGE_GIFT							= 7;
	static final int STAGE_GALLERY						= 10;
	static final int STAGE_MODESELEC					= 12;
	static final int STAGE_CHARSELEC					= 13;
	static final int STAGE_GAMEHELP						= 15;
	static final int STAGE_ITEMSHOP						= 16;		//-->Item Shop
	static final int STAGE_RANK							= 17;
	static final int STAGE_GAME							= 20;
	static final int STAGE_HL_GAME						= 21;
	static final int STAGE_REVIVAL						= 22;		//-->부활
	static final int STAGE_ADDITION						= 14;
	static final int STAGE_GAMEMENU						= 11;
	static final int STAGE_LOGO							= 31;	
	static final int FINISH_GAME						= 999;
	
	public static Canvas M_Cv							= null;
	public static PhoneManager M_PhonM					= null;
	public static Paint M_Pn							= null;
	
	
	static final String APP_TITLE 						= "SexySlot";
	
	/**
	 * ITEM_SHOP_IN copies NowStage into OldStage before it returns the shop stage, so the stage
	 * that opened the shop is still known afterwards.
	 */
	static int OldStage 								= 0;
	static int NowStage 								= 0;
	
	static short DrawTitle;
	
	public static int permission_chk 					= 0;
	
	public static String[] permissions 					= {
		android.Manifest.permission.GET_ACCOUNTS,
		android.Manifest.permission.READ_PHONE_STATE
	};
	
	
	public static Main mainActivity = null;
	public static NetConnectGame connectGame = null;
	
	
	public static Context context 						= null;
	public static ThreadHandler t_Handler 				= null;
	
	public static SoundManager M_Sm 					= null;
	public static Vibrator	   M_Vr 					= null;
	
	/**
	 * Codes for the phases of a stage. Value 3 is skipped, so the touch codes start at 4.
	 */
	static final int BASE_INIT							= 0;
	static final int BASE_LOGIC   						= 1;
	static final int BASE_DRAW    						= 2;
	static final int BASE_T_UP	    					= 4;
	static final int BASE_T_MOVE    					= 5;
	static final int BASE_T_DOWN  						= 6;
	static final int BASE_EXIT    						= 7;
	
	public static SocketNetwork network					= null;
	
	
	/**
	 * Logical screen of 800x480. CW/CH and SCREEN_CW/SCREEN_CH are half of each side, so 400,240
	 * is the centre point.
	 */
	static final int SCREEN_WIDTH						= 800;
	static final int SCREEN_HEIGHT						= 480;
	static final int CW									= 400;
	static final int CH									= 240;
	static final int SCREEN_CW							= 400;
	static final int SCREEN_CH							= 240;
	
	
	/**
	 * Anchor codes follow row*3+column. Rows are top, vertical centre and bottom (0 to 2), and
	 * columns are left, horizontal centre and right (0 to 2). For example, bottom-right is 2*3+2 =
	 * 8 and the centre is 1*3+1 = 4.
	 */
	static final int ANCHOR_TL							= 0;		//-->좌,상 기준(Top-Left)
	static final int ANCHOR_TH							= 1;		//-->상 가로 기준(Top-Horizonta)
	static final int ANCHOR_TR 							= 2;		//-->우,상 기준(Top-Right)
	static final int ANCHOR_VL 							= 3;		//-->좌 세로 기준(Vertical-Left)
	static final int ANCHOR_VH 							= 4;		//-->중심 기준점(Vertical-Horizontal)
	static final int ANCHOR_VR 							= 5;		//-->우 세로 기준(Vertical-Right)
	static final int ANCHOR_BL 							= 6;		//-->좌,아래 기준(Bottom-Left)
	static final int ANCHOR_BH 							= 7;		//-->아래 가로 기준(Bottom-Horizontal)
	static final int ANCHOR_BR 							= 8;		//-->우,아래 기준(Bottom-Right)
	
	
	/**
	 * -99 marks "no touch event", well clear of the 1 to 3 event codes.
	 */
	static final int TOUCH_EVEN_NON 					= -99;
	static final int TOUCH_EVNE_NOMAL					= 1;
	static final int TOUCH_EVNE_MOVE					= 2;
	static final int TOUCH_EVNE_UP						= 3;
	
	
	
	
	static boolean TouchEvent							= false;
	static int touch_px 								= 0;
	static int touch_py 								= 0;
	static int touch_cx 								= 0;
	static int touch_cy 								= 0;
	public static String currOS;
	static int touch_state;
	static int touch_set;
	static boolean touch_back							= false;
	
	static boolean addIconSet;
	
	static byte CS_CharNumber;
	public static String DeviceID;
	
	public static String phoneModel;
	
	static String picturePath							= null;
	
	public static byte lastWeekState					= 0;
	public static byte isRecvGift						= 0;
	public static short sendGiftCnt						= 0;
	public static int maxGiftCnt						= 0;
	
	
	public static Locale lc 	= null;
	public static Random mRandom						= null;
	
	public static String PngStr							= ".png";
	
	/**
	 * Stays -1 until a real id is assigned. It is sent unchanged as the uid parameter in item_Buy,
	 * mode_Buy and get_INFO_TEXT, so requests made before that carry uid=-1.
	 */
	public static int UserID							= -1;
	public static String NicName						= "Guest";
	
	public static short user_age						= 31;
	public static byte user_sex							= 0;
	static String pushId 								= "";
	
	static String gmail_Address 						= "";
	static String Mac_Address 							= "";
	
	public static String secretPhoneNumber				= null;
	
	static byte vip_sc									= 0;
	static byte rev_sc									= 0;
	
	
	/**
	 * Time values start at 0 and are not read by the code in this class.
	 */
	public static long point_Gift_Time					= 0;
	public static long point_Start_Time					= 0;
	
	
	public static int NoticeSize						= 0;
	public static int NoticeNumber						= 0;
	static String Notice_Url							= "http://gameWeb.slotvendor.example:1180/notice/notice_view.asp?gid=";
	
	static final String Notice_SizeGetUrl = "http://gameWeb.slotvendor.example:1180/notice/notice_check.asp?GID=";	
	static final String BANNER_LINK_URL = "http://slotvendor.example/BANNER_VIEW.ASP";
	static final String PLAY_BANNER_URL = "http://slotvendor.example/playbanner/play_banner.asp";
	static final String DOWN_LINK_URL = "https://play.google.com/store/apps/details?id=kr.co.Zenderex.Slot_II.GG";
	static final String CID_WEB = "127";
	static final String MONSTERGAME_URL = "https://play.google.com/store/search?q=pub%3ASample%20Studio&c=apps";
	static final String GAME_INFO_1_URL = "http://gameweb.slotvendor.example:1180/register/sin2015/register1.html";
	static final String GAME_INFO_2_URL = "http://gameweb.slotvendor.example:1180/register/sin2015/register2.html";
	
	public static int banner_Check						= 0;
	
	public static int charCnt 							= 0; 
	public static long telNumLong						= 0L;
	public static String telNumStr;
	public static String tel_Name;
	
	/** 마켓 이름 목록 **/
	public static final String market_name[]		= {
		"SKT","KTF","LGT","GOOGLE","KAKAO","LINE","DAUM","NEVER"		
	};

	/**
	 * Starts at 10. slot_Per_Set replaces it only when the server returns a non-negative integer.
	 */
	public static int sb_Per	= 10;
	
	/**
	 * These arrays have 13 and 8 slots. Java fills new object arrays with null, so each element
	 * must be created elsewhere before it is used.
	 */
	static ShiledData[] GetMoney 						= new ShiledData[13];
	
	static ShiledData[] BatMoney 						= new ShiledData[8];
	
	/**
	 * Nine int slots, all zero until they are written.
	 */
	static int[] ResultSimbol 							= new int[9];
	
	
	static boolean EventGame 							= false;
	
	
	static int DRankMove 								= 0;		//-->이동할 순위 스테이지 
	
	
	static int Bonus_Slot_Id;
	static int Bonus_SpicCnt;
	
	/**
	 * Each bonus counter starts as a ShiledData built with 0. The trailing comments give the bonus
	 * each one tracks.
	 */
	static ShiledData Bonus_5							= new ShiledData(0);		//-->5 Coin
	static ShiledData Bonus_5_LINE						= new ShiledData(0);		//-->5Line Super
	static ShiledData Bonus_2							= new ShiledData(0);		//-->2배수 찬스
	static ShiledData Bonus_4 							= new ShiledData(0);		//-->4배수 찬스
	static ShiledData FeverSpin 						= new ShiledData(0);		//-->피버 5Line return
	static ShiledData Fever 							= new ShiledData(0);		//-->피버 5Line
	
	
	/**
	 * Starts at 0 and is not read by the code in this class.
	 */
	static long OneBatting								= 0;
	
	
	
	/**
	 * 52 int slots, all zero at start.
	 */
	static int[] HL_Card								= new int[52];
	
	/** 캐릭터 오픈 빌딩수......**/
	final static int[] OpenCharBilding = {0,150,250,450,750,1500,2500,5000,10000};
	
	static boolean webViewVisible 						= false;
	
	static final Typeface BASIC_FONT 					= Typeface.SERIF;
	
	
	
	static int BannerSize 								= 0;
	static String[] BannerUrl 							= null;
	
	static short country 								= 0;
	
	static final short COUNTRY_KOR 						= 0;
	static final short COUNTRY_ECT 						= 1;
	static final short COUNTRY_JPN 						= 2;
	
	public static byte[] USER_KEY 						= new byte[] {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
	static final byte[] CHECK_KEY 						= new byte[] {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
	
	static byte[] key_data								= new byte[16];
	
	static int winCnt 									= 0;
	
	static int shopPage 								= 0;
	static int shopPopup 								= 0;
	
	static int BuyItemIndex;
	static String BuyItemCode;
	static int charByeNo 								= 0;
	
	/**
	 * Item indices run from 0 to 14 with no gaps. They index ItemBye and ITEM_Name in the same
	 * order, and StoreItemCode_Seting maps each one to a product code.
	 */
	static final short yITEM_300GOLD					= 7;		//-->골드300
	static final short yITEM_100GOLD 					= 6;		//-->골드100
	static final short yITEM_50GOLD 					= 5;		//-->골드50
	static final short yITEM_10GOLD						= 4;		//-->골드10
	static final short yITEM_GOLDSET 					= 3;		//-->골드셋트
	static final short yITEM_SLOTSET 					= 2;		//-->슬롯셋트
	static final short yITEM_MOBINESET 					= 1;		//-->Premium 패키지
	static final short yITEM_VIPSET 					= 0;		//-->VIP 패키지
	
	
	/**
	 * The items from 8 upward are declared out of numeric order, but each value still matches its
	 * position in ItemBye and ITEM_Name. For example, yITEM_ONRYREV is 13, which gives ItemBye[13]
	 * = 5900 and ITEM_Name[13], the lifetime pass.
	 */
	static final short yITEM_10NOWBUILD					= 9;		//-->부활10
	static final short yITEM_20NOWBUILD					= 10;		//-->부활20
	static final short yITEM_3NOWBUILD					= 8;		//-->부활3
	static final short yITEM_ONRYREV					= 13;		//-->활성화
	static final short yITEM_1CHAROPEN					= 11;		//-->대상 캐릭터 오픈
	static final short yITEM_VIPMODE					= 12;		//-->VIP모드 활성화
	static final short yITEM_ALLCHAROPEN				= 14;		//-->모든 캐릭터 오픈
	
	/**
	 * Price per item index. The numeric suffix of each store code in StoreItemCode_Seting equals
	 * this price. For example, yITEM_300GOLD is 7, ItemBye[7] = 14900, and its code ends in 14900.
	 */
	static int[] ItemBye								= {49900,29900,19900,9900,1500,3900,5900,14900,1500,3900,5900,1500,3900,5900,9900};
	
	static String ITEM_Name[]							= {"VIP 패키지","Premium 패키지","SexySlot 패키지","골드 패키지","10Gold","50Gold","100Gold","300Gold","바로증축 + 3","바로증축 + 10","바로증축 + 20","딜러 오픈","VIP 모드","평생무료이용권","모든 딜러 오픈"};
	
	static long isPhonTime;
	/**
	 * NetTime and isPhonTime have no default value, so they start at 0 until something assigns
	 * them.
	 */
	static boolean isNetConnect 						= false;
	static long NetTime;
	
	/**
	 * purchaseData and dataSignature are URL-encoded into the purchase and signature parameters by
	 * item_Buy and mode_Buy. They start as empty strings, so those parameters are sent empty until
	 * billing fills them.
	 */
	static pSet pret 									= new pSet();		
	public static String purchaseData					= "";
	public static String dataSignature					= "";
	
	
	/**
	 * Holds popup text together with its font size. A new instance has an empty string and size 0,
	 * and PopupTextSET returns that for any index it does not handle.
	 */
	static class pSet
	{
		String str = "";
		int size   = 0;
	}
	
	
	/**
	 * Asks the server whether the play banner is enabled. Only a body that parses to exactly 1
	 * sets banner_Check to 1. Any other number, a body that is not a number, or a network error
	 * leaves banner_Check unchanged, and it is never reset to 0 here. The call does network I/O
	 * synchronously, so on Android it has to run off the main thread.
	 */
	static void play_Banner_Check()
	{
		String url_ = "http://slotvendor.example/playbanner/play_banner_chk.asp?gid="+g_Id+"&store="+market_div;
		
		try
		{
			URL url = new URL(url_);
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
			// Caching is turned off so each check reaches the server instead of reusing an earlier
			// answer.
			urlConnection.setUseCaches(false);
			urlConnection.setDoInput(true);
			urlConnection.setRequestMethod("GET"); 
		
			// readLine drops the line terminators, so a body of "1\r\n" becomes "1". A body spread
			// over several lines is joined with no separator between the lines.
			BufferedReader bf = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
			StringBuilder buff = new StringBuilder();
		
			while(true)
			{
				String line = bf.readLine();
				if (line == null)
					break;
				buff.append(line);
			}
			bf.close();
		
			// Trimming is needed because Integer.parseInt rejects surrounding whitespace. Without
			// it, a body of " 1 " would throw and the flag would not be set.
			String tempString = buff.toString().trim();
					
			int chk_num = Integer.parseInt(tempString);
			
			if(chk_num == 1)
				banner_Check = 1;
		}
		catch (Exception e)
		{}
		
	}
	
	/**
	 * Reports a purchase of item itemnum at price to the server, together with the store's
	 * purchase data and signature. It returns true only when the trimmed body is exactly "0". For
	 * example, "0\n" gives true, while "1", an empty body, or any exception (including bad
	 * encoding or a failed connection) gives false.
	 */
	static boolean item_Buy(int itemnum,int price)
	{
		boolean return_Value = false;
		
		try
		{
			// The purchase and signature values are URL-encoded as UTF-8 so that characters such
			// as '&', '=' or '+' inside them do not break the query string. String.valueOf turns a
			// null value into the text "null" instead of throwing.
			String url_ = "http://slotvendor.example/item_buy.asp?uid="+UserID+"&itemnum="+itemnum+"&price="+price+"&purchase="+URLEncoder.encode(String.valueOf(purchaseData), "UTF-8")+"&signature="+URLEncoder.encode(String.valueOf(dataSignature), "UTF-8")+"&ver=1&gid="+g_Id;
			
			System.out.println("item_Buy uid >> "+UserID+" itemnum >> "+itemnum);
		
			URL url = new URL(url_);
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
		
			urlConnection.setUseCaches(false);
			urlConnection.setDoInput(true);
			urlConnection.setRequestMethod("GET"); 
		
			BufferedReader bf = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
			StringBuilder buff = new StringBuilder();
		
			while(true)
			{
				String line = bf.readLine();
				if (line == null)
					break;
				buff.append(line);
			}
			bf.close();
		
			String tempString = buff.toString();
					tempString = tempString.trim();
			
			System.out.println("item_Buy tempString >> "+tempString);
					
			// The comparison is exact, so "00" or "0 OK" counts as failure.
			if(tempString.equals("0"))
				return_Value = true;
			
		}
		catch (Exception e)
		{}
		
		return return_Value;
	}
	
	/**
	 * Uses the same request-and-reply rule as item_Buy, but sends to a different endpoint with the
	 * item fixed at 12 and the price at 3900. Those match yITEM_VIPMODE and ItemBye[12]. It
	 * returns true only when the trimmed body is "0".
	 */
	static boolean mode_Buy()
	{
		boolean return_Value = false;
		
		try
		{
			String url_ = "http://slotvendor.example/adult_data.asp?uid="+UserID+"&itemnum=12&price=3900&purchase="+URLEncoder.encode(String.valueOf(purchaseData), "UTF-8")+"&signature="+URLEncoder.encode(String.valueOf(dataSignature), "UTF-8")+"&ver=1&gid="+g_Id;
			
			System.out.println("mode_Buy uid >> "+UserID);
		
			URL url = new URL(url_);
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
		
			urlConnection.setUseCaches(false);
			urlConnection.setDoInput(true);
			urlConnection.setRequestMethod("GET"); 
		
			BufferedReader bf = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
			StringBuilder buff = new StringBuilder();
		
			while(true)
			{
				String line = bf.readLine();
				if (line == null)
					break;
				buff.append(line);
			}
			bf.close();
		
			String tempString = buff.toString();
					tempString = tempString.trim();
			
			System.out.println("mode_Buy tempString >> "+tempString);
					
			if(tempString.equals("0"))
				return_Value = true;
			
		}
		catch (Exception e)
		{}
		
		return return_Value;
		
	}
	
	/**
	 * Fetches a probability value that replaces sb_Per. For example, a body of "25" sets sb_Per to
	 * 25. A body of "-1", text that is not a number, or a failed request leaves the previous
	 * value, which is 10 at startup.
	 */
	static void slot_Per_Set()
	{
		String url_ = "http://slotvendor.example/slot2_prob_data.asp";
		
		
		try
		{
			URL url = new URL(url_);
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setUseCaches(false);
			urlConnection.setDoInput(true);
			urlConnection.setRequestMethod("GET"); 
		
			BufferedReader bf = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
			StringBuilder buff = new StringBuilder();
		
			while(true)
			{
				String line = bf.readLine();
				if (line == null)
					break;
				buff.append(line);
			}
			bf.close();
		
			String tempString = buff.toString().trim();
			
					
			int per = Integer.parseInt(tempString);
			
			// Zero passes this check, so the server can set sb_Per to 0.
			if(per >= 0)
				sb_Per = per;
		}
		catch (Exception e)
		{}
		
	}
	
	/** 아이템별 이용가능^__^**/
	static void chargeItem(int ItemNo)
	{
		// The item constants are compile-time shorts, so they work as labels on this int switch.
		// An ItemNo with no matching case credits nothing, but GameData.Save still runs below.
		switch(ItemNo)
		{
			/** VIP 패키지**/
			case yITEM_VIPSET:
				// The four packages pair gold with Item[0] counts: 2000/100, 1000/50, 500/25 and
				// 200/10, from the most expensive package to the cheapest.
				Utils.calculatePlus(GameData.Gold, 2000);				//-->골드 지급
				GameData.Item[0].addValue(100);						//-->바로 증축 100개 지급(부활)									
				break;
			/** Premium 패키지**/								
			case yITEM_MOBINESET:
				Utils.calculatePlus(GameData.Gold, 1000);				//-->골드 지급
				GameData.Item[0].addValue(50);						//-->바로 증축 50개 지급(부활)
				break;
			/** 슬롯 패키지**/								
			case yITEM_SLOTSET:
				Utils.calculatePlus(GameData.Gold, 500);					//-->골드 지급
				GameData.Item[0].addValue(25);						//-->바로 증축 25개 지급(부활)
				break;
			/** 골드 패키지**/								
			case yITEM_GOLDSET:
				Utils.calculatePlus(GameData.Gold, 200);					//-->골드 지급
				GameData.Item[0].addValue(10);						//-->바로 증축 10개 지급(부활)
				break;
			case yITEM_300GOLD:
				Utils.calculatePlus(GameData.Gold, 300);					//-->골드 지급
				break;
			case yITEM_100GOLD:
				Utils.calculatePlus(GameData.Gold, 100);					//-->골드 지급
				break;
			case yITEM_50GOLD:
				Utils.calculatePlus(GameData.Gold, 50);					//-->골드 지급
				break;
			case yITEM_10GOLD:
				Utils.calculatePlus(GameData.Gold, 10);					//-->골드 지급
				break;
			case yITEM_3NOWBUILD:
				GameData.Item[0].addValue(3);							//-->바로 증축 3개 지급(부활)
				break;
			case yITEM_10NOWBUILD:
				GameData.Item[0].addValue(10);						//-->바로 증축 10개 지급(부활)
				break;
			case yITEM_20NOWBUILD:
				GameData.Item[0].addValue(20);						//-->바로 증축 20개 지급(부활)
				break;
			// Uses charByeNo, the character chosen before the purchase started, so charByeNo must
			// be set before this item is charged. The HP is set to the level-1 value from
			// CharLvDataSet.
			case yITEM_1CHAROPEN:
				GameData.charLv[charByeNo].setValue(1);				//-->해당 캐릭터 오픈
				GameData.charHP[charByeNo].setValue(GameData.CharLvDataSet(charByeNo, 1));
				break;
			case yITEM_ALLCHAROPEN:
				// Loops over character indices 0 to 8 (nine characters) and sets each one's level
				// to 5.
				for(int i=0;i<9;i++)
				{
					GameData.charLv[i].setValue(5);				//-->해당 캐릭터 오픈
					GameData.charHP[i].setValue(GameData.CharLvDataSet(charByeNo, 5));
				}
				break;
			case yITEM_VIPMODE:
				GameData.VIPMODE.setValue(1);
				break;
			case yITEM_ONRYREV:
				GameData.REVMODE.setValue(1);
				break;
		}
		// Saves after every call, so a credit reaches storage even when the caller does nothing
		// more.
		GameData.Save();
	}
	
	/**
	 * Resets the shop page, the selected item index and the popup state to 0 so the shop always
	 * opens on its first page with nothing selected. It returns STAGE_ITEMSHOP for the caller to
	 * switch to.
	 */
	static int ITEM_SHOP_IN()
	{
		OldStage = NowStage;
		
		shopPage 	= 0;
		BuyItemIndex= 0;
		shopPopup 	= 0;	
		
		return STAGE_ITEMSHOP;
	}
	
	/**
	 * Vibrates for 500 ms only when the vibration option is 1. M_Vr must already be assigned, or
	 * this call throws a NullPointerException.
	 */
	static void PlayVibrate()
	{
		if(GameData.Option_V == 1)
			M_Vr.vibrate(500);
	}
	
	/**
	 * Builds localized popup text for an index. When country is COUNTRY_KOR, the Korean text is
	 * used; any other country, including COUNTRY_JPN, gets the English text. Add is inserted into
	 * the text for the indices that use it, and Add2 only for index 5. For example,
	 * PopupTextSET(5, "10Gold", "1500", null) in English gives "10Gold more^1500 Cash is
	 * used.^Continue purchasing? " with size 20. Index 50 and any index outside 0 to 71 return an
	 * empty string with size 0.
	 */
	static pSet PopupTextSET(int index, String Add,String Add2,String Add3) 
	{
		pSet ret = new pSet();
	
		boolean ctry = false;
		
		// This is a single exact comparison, so every country other than COUNTRY_KOR falls to the
		// English branch.
		if(country == COUNTRY_KOR)
			ctry = true;
	
		switch (index) 
		{
			case 0:
				if(ctry)
					ret.str = "증축을 진행 하시겠습니까?";
				else
					ret.str = "Do you want building extension?";
				ret.size = 20;
				break;
			case 1:
				if(ctry)
					ret.str = "바로 증축 아이템 "+Add+"개를^사용 하여 바로 증축 합니다.^^바로 증축을 진행 하시겠습니까?";
				else
					ret.str = "Instant extension item Using "+Add+" instant extension to build immediately.";
				ret.size = 20;
				break;
			case 2:
				if(ctry)
					ret.str = Add+"가 카지노에^딜러로 영입되었습니다.^충전 코인이 2배로 상승 합니다.";
				else
					ret.str = Add+" recruited for your Casino.^Charging coin will be double up.";
				ret.size = 20;
				break;
			case 3:
				if(ctry)
					ret.str = "보유 하신 바로 증축^아이템이 부족합니다.^아이템을 추가로 구매 하시겠습니까?";
				else
					ret.str = "Not enough instant extension.^Purchase more item?";
				ret.size = 20;
				break;
			case 4:
				if(ctry)
					ret.str = "증축에 필요한^골드가 부족합니다.^골드를 추가로 구매 하시겠습니까?";
				else
					ret.str = "Not enough gold to extend.^Want more gold?";
				ret.size = 20;
				break;
			case 5:
				if(ctry)
					ret.str = Add+" 구매에^"+Add2+"원이 사용 됩니다.^아이템을 구매 하시겠습니까?";
				else
					ret.str = Add+" more^"+Add2+" Cash is used.^Continue purchasing? ";
				ret.size = 20;
				break;
			case 6:
				if(ctry)
					ret.str = Add+"^구매가 완료 되었습니다.^감사 합니다.";
				else
					ret.str = Add+"^Purchase completed.^Thank you.";
				ret.size = 20;
				break;
			case 7:
				if(ctry)
					ret.str = "딜러를 오픈하려면^"+Add+"원이 사용 됩니다.^^딜러를 오픈 하시겠습니까?";
				else
					ret.str = "Open select dealer.^"+Add+"Cash is used.^Continue?";
				ret.size = 20;
				break;
			case 8:
				if(ctry)
					ret.str = "딜러를 오픈하려면^"+Add+"원이 사용 됩니다.^^딜러를 모두 오픈 하시겠습니까?";
				else
					ret.str = "Open all dealers.^"+Add+"Cash is used.^Continue?";
				ret.size = 20;
				break;
			case 9:
				if(ctry)
					ret.str = "선택하신 딜러를^오픈 하시기 위해서는 카지노를^"+Add+"층 까지 증축 해야 합니다.^선택하신 딜러를^강제로 오픈 하시겠습니까?";
				else
					ret.str = "If you want to open this dealer,^you must build your casino^to"+Add+" floor.";
				ret.size = 20;
				break;
			case 10:
				if(ctry)
					ret.str = "게임을 종료 하시겠습니까?";
				else
					ret.str = "Quit Game ?";
				ret.size = 20;
				break;
			case 11:
				if(ctry)
					ret.str = "받은 선물이 없습니다.";
				else
					ret.str = "No gift list";
				ret.size = 20;
				break;
			case 12:
				if(ctry)
					ret.str = "네트워크 상태가 좋지 않아 받은 선물 리스트를 받아 오지 못하였습니다.";
				else
					ret.str = "Cause of bad network, cannot received gift list";
				ret.size = 20;
				break;
			case 13:
				if(ctry)
					ret.str = "선물이 존재 하지 않습니다.";
				else
					ret.str = "No gift";
				ret.size = 20;
				break;
			case 14:
				if(ctry)
					ret.str = "메인 메뉴로^돌아가시겠습니까?";
				else
					ret.str = "Move to main menu??";
				ret.size = 20;
				break;
			case 15:
				if(ctry)
					ret.str = "DOUBLE UP을^계속 진행 하시겠습니까?";
				else
					ret.str = "Keep Double up?";
				ret.size = 20;
				break;
			case 16:
				if(ctry)
					ret.str = "화면을 터치하시면 슬롯으로 이동합니다.";
				else
					ret.str = "Touch screen to play game";
				ret.size = 20;
				break;
			case 17:
				if(ctry)
					ret.str = "네트워크 연결 상태가 좋지 않아 VIP모드 구매 이력을 확인 하지 못하였습니다.^다시 시도 하시겠습니까?";
				else
					ret.str = "Cause of bad network, cannot confirm your purchase history data.^Retry?";
				ret.size = 20;
				break;
			case 18:
				if(ctry)
					ret.str = Add+"^구매 이력이^확인되었습니다.";
				else
					ret.str = Add+"^Confirmed purchase history data";
				ret.size = 20;
				break;
			case 19:
				if(ctry)
					ret.str = "서버에 이미 저장된^게임 데이터가 있습니다.^추가적인 백업을 원하시면^고객센터로 문의 바랍니다.";
				else
					ret.str = "Already saved data exist.^Please contact C/S center^for additional back up.";
				ret.size = 20;
				break;
			case 20:
				if(ctry)
					ret.str = "게임 데이터가 휴대폰에서^삭제되고 서버에 저장 되었습니다.^환경설정의  내려받기를^ 진행하면 게임 데이터^복구가 가능합니다.";
				else
					ret.str = "Data saved to server and removed^from mobile.^You can load your data at^Configuration - Load data";
				ret.size = 20;
				break;
			case 21:
				if(ctry)
					ret.str = "서버에 저장된 게임 데이터가^존재하지 않아^데이터를 복구할 수 없습니다.";
				else
					ret.str = "There is no save data in server.^Load data failed.";
				ret.size = 20;
				break;
			case 22:
				if(ctry)
					ret.str = "서버에 있는 게임데이터가^휴대폰으로 안전하게^복구 되었습니다.";
				else
					ret.str = "Load data succeed^to your mobile.";
				ret.size = 20;
				break;
			case 23:
				if(ctry)
					ret.str = "현재 접속이 지연되고 있습니다.^잠시 후 다시 시도해 주세요!^이용에 불편을 드려 대단히 죄송합니다.";
				else
					ret.str = "Delayed network connection,^please try later.^Sorry for your inconvenience.";
				ret.size = 20;
				break;
			case 24:
				if(ctry)
					ret.str = "데이터 백업하기 기능은";
				else
					ret.str = "Save data is to protect your data";
				ret.size = 20;
				break;
			case 25:
				if(ctry)
					ret.str = "번호변경/기기변경/부득이한 게임삭제 후";
				else
					ret.str = "(item, level, configuration, game money and ETC)";
				ret.size = 20;
				break;
			case 26:
				if(ctry)
					ret.str = "재 다운로드시 현재까지 저장된 게임데이터";
				else
					ret.str = " after changed phone number";
				ret.size = 20;
				break;
			case 27:
				if(ctry)
					ret.str = "(아이템/게임머니/레벨/게임설정 등)";
				else
					ret.str = "changed mobile and game ";
				ret.size = 20;
				break;
			case 28:
				if(ctry)
					ret.str = "들을 보호하기 위한 기능입니다.";
				else
					ret.str = "restoration after removing application.";
				ret.size = 20;
				break;
			case 29:
				if(ctry)
					ret.str = "확인을 누르시면 다음으로 진행됩니다.";
				else
					ret.str = "Touch OK to proceed next phase.";
				ret.size = 20;
				break;
			case 30:
				if(ctry)
					ret.str = "휴대폰에 저장된 게임 데이터를 서버로 저장하면";
				else
					ret.str = "If you move your from your mobile";
				ret.size = 20;
				break;
			case 31:
				if(ctry)
					ret.str = "게임 데이터는 서버에 저장된 후";
				else
					ret.str = "data to server, data will be removed .";
				ret.size = 20;
				break;
			case 32:
				if(ctry)
					ret.str = "휴대폰에서 삭제 됩니다.";
				else
					ret.str = "at mobile after moved";
				ret.size = 20;
				break;
			case 33:
				if(ctry)
					ret.str = "저장된 데이터는 내려 받기를 통해 복구 가능합니다.";
				else
					ret.str = "Saved data can be restored by using Load data.";
				ret.size = 20;
				break;
			case 34:
				if(ctry)
					ret.str = "서버로 저장 하시겠습니까?";
				else
					ret.str = "Save to server?";
				ret.size = 20;
				break;
			case 35:
				if(ctry)
					ret.str = "(통화료 부과)";
				else
					ret.str = "(Using network data)";
				ret.size = 20;
				break;
			case 36:
				if(ctry)
					ret.str = "서버에 저장된 게임 데이터를 휴대폰으로";
				else
					ret.str = "If you move your data ";
				ret.size = 20;
				break;
			case 37:
				if(ctry)
					ret.str = "저장 하시면 게임 데이터는 휴대폰에 저장된 후";
				else
					ret.str = "from server to your mobile,";
				ret.size = 20;
				break;
			case 38:
				if(ctry)
					ret.str = "서버에서는 삭제 됩니다.";
				else
					ret.str = "data will be removed at server after moved.";
				ret.size = 20;
				break;
			case 39:
				if(ctry)
					ret.str = "게임 데이터를 휴대폰으로";
				else
					ret.str = "Do you want to move";
				ret.size = 20;
				break;
			case 40:
				if(ctry)
					ret.str = "저장 하시겠습니까?";
				else
					ret.str = "your data to your mobile?";
				ret.size = 20;
				break;
			case 41:
				if(ctry)
					ret.str = "(통화료 부과)";
				else
					ret.str = "(Using network data)";
				ret.size = 20;
				break;
			case 42:
				if(ctry)
					ret.str = "네트워크 연결이 원활하지 않아 점수 랭킹 등록에 실패 하였습니다.";
				else
					ret.str = "Cause of connection failed, cannot transfer data normally";
				ret.size = 20;
				break;
			case 43:
				if(ctry)
					ret.str = "네트워크 연결이 원활하지 않아 증축 랭킹 등록에 실패 하였습니다.";
				else
					ret.str = "Cause of connection failed, cannot transfer data normally";
				ret.size = 20;
				break;
			case 44:
				if(ctry)
					ret.str = "네트워크 연결이 원활하지 않아 데이터를 정상적으로 받아 오지 못하였습니다.";
				else
					ret.str = "Cause of connection failed, cannot transfer data normally";
				ret.size = 20;
				break;
			case 45:
				if(ctry)
					ret.str = "네트워크 연결이 원활하지 않아 프로필 등록에 실패 하였습니다.";
				else
					ret.str = "Profile loading failure";
				ret.size = 20;
				break;
			case 46:
				if(ctry)
					ret.str = "사용중인 닉네임 입니다.";
				else
					ret.str = "Already used nickname";
				ret.size = 20;
				break;
			case 47:
				if(ctry)
					ret.str = "사용이 불가능한 닉네임 입니다.";
				else
					ret.str = "You cannot use this nickname";
				ret.size = 20;
				break;
			case 48:
				if(ctry)
					ret.str = "닉네임을 입력 하세요!";
				else
					ret.str = "Please enter your nickname";
				ret.size = 20;
				break;
			case 49:
				if(ctry)
					ret.str = "확인";
				else
					ret.str = "OK";
				ret.size = 20;
				break;
			case 51:
				if(ctry)
					ret.str = "나이를 입력 하세요!";
				else
					ret.str = "Please enter your age.";
				ret.size = 20;
				break;
			case 52:
				if(ctry)
					ret.str = "원활한 게임 진행을 위하여^정보를 입력해 주세요!!";
				else
					ret.str = "Please enter your information in order to progress in the game!";
				ret.size = 20;
				break;
			case 53:
				if(ctry)
					ret.str = "네트워크 연결 상태가 좋지 않아 평생 무료 이용권 구매 이력을 확인 하지 못하였습니다.^다시 시도 하시겠습니까?";
				else
					ret.str = "Cause of bad network, cannot confirm your purchase history data.^Retry?";
				ret.size = 20;
				break;
			case 54:
				if(ctry)
					ret.str = "부활 카운트가 부족합니다.^부활 카운트 충전 후 이용 가능합니다.^평생 무료 이용권을^구매 하시겠습니까?";
				else
					ret.str = "Not enough Revival count.^You can play after charging revival count^Purchase Free for life pass?";
				ret.size = 20;
				break;
			case 55:
				if(ctry)
					ret.str = "판매할 카지노 층수가 부족합니다.";
				else
					ret.str = "Not enough casino floor to sell.";
				ret.size = 20;
				break;
			case 56:
				if(ctry)
					ret.str = "리뷰를 남겨 주셔서 감사합니다^10,000Coin 이 정상적으로^지급 되었습니다.^즐거운 슬롯머신 되세요!!";
				else
					ret.str = "Thank you for leaving review.^As a reward, we gurantee 10,000 coins.^Have fun with Sexy slot 2!";
				ret.size = 20;
				break;
			case 57:
				if(ctry)
					ret.str = "게임 리뷰를 남겨 주시면^업데이트에 도움이 됩니다.^게임 리뷰를 남기시겠습니까?";
				else
					ret.str = "If you leave review.^We will give 10,000 coins.^Do you want to leave review?";
				ret.size = 20;
				break;
			case 58:
				if(ctry)
					ret.str = "슬롯에 표시되는 코인을^일정량 획득하면 진행^할 수 있는 이벤트 입니다.^럭키 코인 찬스 모드가^적용 되는 동안에는 Win보상을^2배로 획득 할수 있습니다.";
				else
					ret.str = "Event will be happened^if you get coins in^slot machine indicated.^You can get win prize by double^when Lucky coin chance mode actived.";
				ret.size = 20;
				break;
			case 59:
				if(ctry)
					ret.str = "카지노를 증축하면^배팅 금액이 올라갑니다.^ 카지노를 증축 하시겠습니까?";
				else
					ret.str = "if you extend your casino,^Bet will be increased.^Do you want to extend?";
				ret.size = 20;
				break;
			// Indices 60 to 64 use size 22 instead of 20.
			case 60:
				if(ctry)
					ret.str =  "룰렛을 위에서^아래로 드래그^해주세요!";
				else
					ret.str =  "Swipe roulette from top to bottom.";
				ret.size = 22;
				break;
			case 61:
				if(ctry)
					ret.str =  "획득 하였습니다.";
				else
					ret.str =  "Received";
				ret.size = 22;
				break;
			case 62:
				if(ctry)
					ret.str =  "한번더 회전";
				else
					ret.str =  "1 more spin";
				ret.size = 22;
				break;
			case 63:
				if(ctry)
					ret.str =  "꽝 입니다.";
				else
					ret.str =  "Nothing";
				ret.size = 22;
				break;
			case 64:
				if(ctry)
					ret.str =  "다음 기회를 이용해주세요.";
				else
					ret.str =  "Please try next time";
				ret.size = 22;
				break;
				
			// Indices 65 to 71 use size 25. Their English branch sets an empty string.
			case 65:
				if(ctry)
					ret.str =  Add+"님께 정상적으로 선물이 전달 되었습니다^선물하기 보너스로 500Coin 획득 합니다";
				else
					ret.str =  "";
				ret.size = 25;
				break;
			case 66:
				if(ctry)
					ret.str =  Add+"님께 이미 선물을 전달 했습니다^한명단 일 1회씩만 선물이 가능합니다";
				else
					ret.str =  "";
				ret.size = 25;
				break;
			case 67:
				if(ctry)
					ret.str =  "오늘은 더이상 선물을 보낼 수 없습니다^일 10개의 선물 전송이 가능합니다";
				else
					ret.str =  "";
				ret.size = 25;
				break;
			case 68:
				if(ctry)
					ret.str =  Add+"님께선 선물 받기 거절 상태 입니다";
				else
					ret.str =  "";
				ret.size = 25;
				break;
			case 69:
				if(ctry)
					ret.str =  "골드 선물 받기를^거절 하였습니다";
				else
					ret.str =  "";
				ret.size = 25;
				break;
			case 70:
				if(ctry)
					ret.str =  "골드 선물 받기^활성화 하였습니다";
				else
					ret.str =  "";
				ret.size = 25;
				break;
			case 71:
				if(ctry)
					ret.str =  "디바이스 아이디가 존재 하지 않아 서비스를 할수 없습니다.";
				else
					ret.str =  "";
				ret.size = 25;
				break;
				
		}
	
		return ret;
	}
	
	/**
	 * Clears Main.PurchaseState, chooses the store product code for an item index and hands off to
	 * billing. The code's numeric suffix matches ItemBye for the same index. For example,
	 * yITEM_50GOLD (5) gives the code ending in 3900, and ItemBye[5] = 3900. An index that matches
	 * no case leaves BuyItemCode as it was before the call.
	 */
	static void StoreItemCode_Seting(int itemNumber)
	{
		// Clears the purchase state before billing starts, so a state left over from an earlier
		// purchase is not read as the result of this one.
		Main.PurchaseState = 0;
		
		switch(itemNumber)
		{
			case yITEM_VIPSET:
				BuyItemCode = "sexy_slot_2_49900";
				break;
			case yITEM_MOBINESET:
				BuyItemCode = "sexy_slot_2_29900";
				break;
			case yITEM_SLOTSET:
				BuyItemCode = "sexy_slot_2_19900";
				break;
			case yITEM_GOLDSET:
				BuyItemCode = "sexy_slot_2_9900";
				break;
			case yITEM_10GOLD:
				BuyItemCode = "sexy_slot_2_1500";
				break;
			case yITEM_50GOLD:
				BuyItemCode = "sexy_slot_2_3900";
				break;
			case yITEM_100GOLD:
				BuyItemCode = "sexy_slot_2_5900";
				break;
			case yITEM_300GOLD:
				BuyItemCode = "sexy_slot_2_14900";
				break;
			case yITEM_3NOWBUILD:
				BuyItemCode = "sexy_slot_2_1500";
				break;
			case yITEM_10NOWBUILD:
				BuyItemCode = "sexy_slot_2_3900";
				break;
			case yITEM_20NOWBUILD:
				BuyItemCode = "sexy_slot_2_5900";
				break;
			case yITEM_1CHAROPEN:
				BuyItemCode = "sexy_slot_2_1500";
				break;
			case yITEM_VIPMODE:
				BuyItemCode = "sexy_slot_2_3900";
				break;
			case yITEM_ONRYREV:
				BuyItemCode = "sexy_slot_2_5900";
				break;
			case yITEM_ALLCHAROPEN:
				BuyItemCode = "sexy_slot_2_9900";
			break;
		}
		
		// mainActivity must be assigned before this call, or it throws a NullPointerException.
		mainActivity.CgBilling_Start();
	}
	
	
	/**
	 * Asks the notice server how many notices there are and stores the answer in NoticeSize. The
	 * body is not trimmed, so the value must be exactly digits once the line breaks are removed;
	 * for example, "3\n" gives 3. Any failure prints the exception and leaves NoticeSize
	 * unchanged.
	 */
	static void get_INFO_TEXT()
	{
		// Builds the request from the notice-count base URL plus the game id, the user id and the
		// telco value.
		String url_ = Notice_SizeGetUrl+g_Id+"&UID="+UserID+"&TELCO="+telco;	
				
		System.out.println("url_--------------->> "+url_);
		
			try
			{
				URL url = new URL(url_);
				HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
			
				urlConnection.setUseCaches(false);
				urlConnection.setDoInput(true);
				urlConnection.setRequestMethod("GET"); 
			
				BufferedReader bf = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
				StringBuilder buff = new StringBuilder();
			
				while(true){
					String line = bf.readLine();
					if (line == null)
						break;
					buff.append(line);
				}
				bf.close();
			
				String tempString = buff.toString();
				
				System.out.println("tempString--------------->> "+tempString);
				
				NoticeSize = Integer.parseInt(tempString);
				
				System.out.println("NoticeSize--------------->> "+NoticeSize);
			}
			catch (Exception e) 
			{
				System.out.println("Exception  "+e);
			}
	}
	
	/**
	 * Sends a GET to the URL the caller passes in, reads the whole response and discards it.
	 * HttpURLConnection sends the request when getInputStream is called, so reading the response
	 * is what makes the request actually happen. Errors are ignored and nothing is returned.
	 */
	static void get_DAY_USER(String url_)
	{
			try
			{
				System.out.println("get_DAY_USER  url_--------------->> "+url_);
				
				URL url = new URL(url_);
				HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
			
				urlConnection.setUseCaches(false);
				urlConnection.setDoInput(true);
				urlConnection.setRequestMethod("GET"); 
			
				BufferedReader bf = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
				StringBuilder buff = new StringBuilder();
			
				while(true){
					String line = bf.readLine();
					if (line == null)
						break;
					buff.append(line);
				}
				bf.close();
			}
			catch (Exception e) 
			{}
	}
	
}
