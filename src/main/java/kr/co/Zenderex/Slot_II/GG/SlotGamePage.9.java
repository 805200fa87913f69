package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * Scores a 3x3 grid. Cells are numbered 0-8 row by row, and the symbol id sits in
 * SimbolData[i][0]. Returns how many R_S_Check rows were filled. A row holds [line or 25, symbol
 * or count, payout kind].
 */
public class SlotGamePage {
	int SlotGameWincheck()
	{
		int win_cnt =0;		
		int sim_8Cnt=0;
		int sim_9Cnt=0;
		int all_Symbol=0;
		int EventSCnt = 0;
		Utils.array_Init(R_S_Check , -1);
		Utils.array_Init(ResultData , -1);
		Utils.array_Init(JocboAni , true);
		for(int i=0;i<9;i++)
		{
			GameInfo.ResultSimbol[i]=SimbolData[i][0];
			ResultSimbolStat[i]=0;
			// Groups symbols for the whole-grid checks: 0,1,3,5 count as group 1 (all_Fruit) and
			// 4,6,7 as group 2 (all_Purse). Every other id gets 0.
			if( GameInfo.ResultSimbol[i]==0 ||GameInfo.ResultSimbol[i]==1 ||
				GameInfo.ResultSimbol[i]==3 ||GameInfo.ResultSimbol[i]==5 )
				{
					ResultSimbolStat[i]=1;
				}
			else if( GameInfo.ResultSimbol[i]==4 ||GameInfo.ResultSimbol[i]==6 ||
					GameInfo.ResultSimbol[i]==7)
			{
				ResultSimbolStat[i]=2;
			}				
		}
		int all_Fruit=0;
		int all_Purse=0;
		for(int i=0;i<9;i++)
		{	
			// Ids 11 and up are left out of every count. Id 10 only feeds the event counter, so it
			// cannot break an all-same grid.
			if(GameInfo.ResultSimbol[i]<11)
			{
				if(GameInfo.ResultSimbol[i]==10)//eventSimbol
				{
					EventSCnt++;
					// Three or more event symbols anywhere set EventGame. Nothing in this method
					// clears it.
					if(EventSCnt>=3)GameInfo.EventGame=true;
				}else{
					if(GameInfo.ResultSimbol[i]==8)sim_8Cnt++;
					else if(GameInfo.ResultSimbol[i]==9)sim_9Cnt++;
					
					if(GameInfo.ResultSimbol[0]!=GameInfo.ResultSimbol[i]){
						// When cell 0 is 8 or 9, the two count as the same symbol, so a grid
						// mixing only 8s and 9s still counts as all-same.
						if(GameInfo.ResultSimbol[0]==8 || GameInfo.ResultSimbol[0]==9){
							if(GameInfo.ResultSimbol[i]!=8 && GameInfo.ResultSimbol[i]!=9)all_Symbol++;		
						}else all_Symbol++;
					}
				
					if(ResultSimbolStat[i]==1)all_Fruit++;
					else if(ResultSimbolStat[i]==2)all_Purse++;					
				}	
			}						
		}		
		
		int[] Cn = new int[3];
		// All-same is tested before the two group checks, so a uniform grid of symbol 0 pays kind
		// 7, not kind 5.
		if(all_Symbol==0)
		{//올
			R_S_Check[win_cnt][0]=25;
			R_S_Check[win_cnt][1]=GameInfo.ResultSimbol[0];
			R_S_Check[win_cnt][2]=7;

			R_S_Win[win_cnt]=true;
			win_cnt++;
		}
		else if(all_Fruit>=9){
			R_S_Check[win_cnt][0]=25;
			R_S_Check[win_cnt][1]=23;
			R_S_Check[win_cnt][2]=5;
			
			R_S_Win[win_cnt]=true;
			win_cnt++;
		}
		else if(all_Purse>=9){
			R_S_Check[win_cnt][0]=25;
			R_S_Check[win_cnt][1]=23;
			R_S_Check[win_cnt][2]=6;
			
			R_S_Win[win_cnt]=true;
			win_cnt++;
		}
		else{
			// Line number is i+1, and the line's bet is read from BatMoney[line-1]. Reordering
			// these cases moves payouts to other bet slots.
			for(int i=0;i<8;i++)
			{
				switch(i){
				case 0:Cn[0]=3;Cn[1]=4;Cn[2]=5;break;
				case 1:Cn[0]=0;Cn[1]=1;Cn[2]=2;break;
				case 2:Cn[0]=6;Cn[1]=7;Cn[2]=8;break;
				case 3:Cn[0]=0;Cn[1]=4;Cn[2]=8;break; 	//대각        
				case 4:Cn[0]=6;Cn[1]=4;Cn[2]=2;break;//대각
				case 5:Cn[0]=0;Cn[1]=3;Cn[2]=6;break;//세로
				case 6:Cn[0]=1;Cn[1]=4;Cn[2]=7;break;//세로
				case 7:Cn[0]=2;Cn[1]=5;Cn[2]=8;break;//세로
				}		
				R_S_Check[win_cnt]=Slot3X3_ResultCheck_ret(win_cnt,Cn,i+1);
				if(R_S_Check[win_cnt][0]>=0){
					R_S_Win[win_cnt]=true;
					win_cnt++;
				}
			}
			if(sim_8Cnt+sim_9Cnt >= 2){
				R_S_Check[win_cnt][0]=25;
				R_S_Check[win_cnt][1]=sim_9Cnt;				
				// Maps the combined 8/9 count to kinds 10 and up. For example, 2 cells give kind
				// 10 and 4 cells give kind 12.
				R_S_Check[win_cnt][2]=((sim_8Cnt+sim_9Cnt)-2)+10;
				
				R_S_Win[win_cnt]=true;
				win_cnt++;
			}
		}				
		return win_cnt;
	}
	
	/**
	 * Checks one line of three cells. A line with no bet never pays.
	 */
	int[] Slot3X3_ResultCheck_ret(int cnt,int[] Cn ,int line)
	{
		 int[] ret = new int[3];
		 int bating =GameInfo.BatMoney[line-1].getValue();
		 ret[0]=-1;
		 ret[1]=-1;
		 ret[2]=-1;
		if(bating>0 && GameInfo.ResultSimbol[Cn[0]]>=0) 
		{
			if(GameInfo.ResultSimbol[Cn[0]]==GameInfo.ResultSimbol[Cn[1]] && GameInfo.ResultSimbol[Cn[0]]==GameInfo.ResultSimbol[Cn[2]]) 
			{
				if(GameInfo.ResultSimbol[Cn[0]]<=9){
					ret[0]=line; 
					ret[1]=GameInfo.ResultSimbol[Cn[0]];
					ret[2]=1;
				}
			}			
			else if(GameInfo.ResultSimbol[Cn[0]]==5) //복
			{
				ret[0]=line; 
				ret[1]=GameInfo.ResultSimbol[Cn[0]];
				ret[2]=2;
				if(GameInfo.ResultSimbol[Cn[1]]==5)ret[2]=3;
			}
			else if(GameInfo.ResultSimbol[Cn[0]]!=GameInfo.ResultSimbol[Cn[1]] && GameInfo.ResultSimbol[Cn[1]]!=GameInfo.ResultSimbol[Cn[2]] && GameInfo.ResultSimbol[Cn[0]]!=GameInfo.ResultSimbol[Cn[2]])
			{
				if(ResultSimbolStat[Cn[0]]==2 && ResultSimbolStat[Cn[1]]==2 && ResultSimbolStat[Cn[2]]==2)
				{
					ret[0]=line; 
					ret[1]=20;
					ret[2]=4;
				}
			}
			else
			{//대박                       
				// Three cells drawn only from 8 and 9 can never all differ, so an 8/9 mix always
				// lands here and pays as symbol 8.
				if((GameInfo.ResultSimbol[Cn[0]]==8 || GameInfo.ResultSimbol[Cn[0]]==9) && (GameInfo.ResultSimbol[Cn[1]]==8 || GameInfo.ResultSimbol[Cn[1]]==9) && (GameInfo.ResultSimbol[Cn[2]]==8 || GameInfo.ResultSimbol[Cn[2]]==9))
				{
					ret[0]=line; 
					ret[1]=8;
					ret[2]=1;
				}
			}
		}				
		return ret;
	}

	void Slot3X3_result_GetMoney()
	{			
		Utils.array_Init(SumData , 0);
		MaxBat=false;
		// MaxBat means AllBat equals the full stake: one bet times MaxBatCnt on all 8 lines.
		long retSum =(long)(OneBet*MaxBatCnt)*8;
		if(Utils.calculateCompare(AllBat,retSum)==0)MaxBat=true;	
		
		winPoint=0L;
		for(int i = 0 ;i<15 ;i++ )
		{
			// Only kinds 1-4 use this line index (0-7). Whole-grid kinds pass 10 instead.
			int line = R_S_Check[i][0]-1;
			switch(R_S_Check[i][2])
			{				
				case 1 : //1개(7 , bell ,orange,melon,png) 3개
					switch(R_S_Check[i][1])
					{
						case 0: retSum = 10L; break;
						case 1: retSum = 14L; break;
						case 2: retSum = 18L;
							if(Utils.calculateCompare(AllBat, 8L) != 2 && GameStage < 50) GameInfo.Bonus_2.addValue(1);
							break;
						case 3: retSum = 20L; break;
						case 4: retSum = 30L;
							if(Utils.calculateCompare(AllBat, 8L) != 2 && GameStage < 50) GameInfo.Bonus_4.addValue(1);
							break;
						case 5: retSum = 10L;
							if(Utils.calculateCompare(AllBat, 8L) != 2 && GameStage < 50) GameInfo.Bonus_5_LINE.addValue(1);
							if(Utils.calculateCompare(AllBat, 8L) != 2 && GameStage < 50) GameInfo.Bonus_5.addValue(1);
							break;
						case 6: retSum = 50L; break;
						case 7: retSum = 100L; break;
						case 8: retSum = 200L; break;
						case 9: retSum = 400L; break;
					}					
					winPoint=winPoint+retSum;
					PlusGetMoney(line,retSum ,i );
					break;
				case 2 : //복 2개
						winPoint=winPoint+ 2;
						PlusGetMoney(line, 2, i);
					break;
				case 3 : //복 3개
						winPoint=winPoint+5;
						PlusGetMoney(line, 5 , i);
						if(Utils.calculateCompare(AllBat, 8L) != 2 && GameStage < 50) GameInfo.Bonus_5.addValue(1);						
					break;
					
				case 4 : winPoint=winPoint+10; PlusGetMoney(line, 10, i); break;
				// all-line payouts
				case 5 : winPoint+=15;  PlusGetMoney(10,15,i); break;
				case 6 : winPoint+=50; PlusGetMoney(10, 50, i); break;
				case 7 : //올 스티커	
						retSum=0;
						switch(R_S_Check[i][1])
						{
							case 0: retSum = 50L; break;
							case 1: retSum = 100L; break;
							case 2: retSum = 200L; break;
							case 3: retSum = 300L; break;
							case 4: retSum = 300L; break;
							case 5: retSum = 400L; break;
							case 6: retSum = 400L; break;
							case 7: retSum = 500L; break;
							case 8: retSum = 1000L; break;
							case 9: retSum = 4000L;  break;
						}
						winPoint=winPoint+retSum;
						PlusGetMoney(10,retSum ,i );
					break;					
					// symbol 8/9 count payouts
					case 10 : retSum=R_S_Check[i][1]+2; PlusGetMoney(10, R_S_Check[i][1]+2, i);break;
					case 11 : retSum=R_S_Check[i][1]+5; PlusGetMoney(10, R_S_Check[i][1]+5, i); break;
					case 12 : retSum=R_S_Check[i][1]+20; PlusGetMoney(10, R_S_Check[i][1]+20, i);break;
					case 13 : retSum=R_S_Check[i][1]+50; PlusGetMoney(10, R_S_Check[i][1]+50, i);break;
					case 14 : retSum=R_S_Check[i][1]+100; PlusGetMoney(10, R_S_Check[i][1]+100, i);break;
					case 15 : retSum=R_S_Check[i][1]+200; PlusGetMoney(10, R_S_Check[i][1]+200, i);break;
					case 16 : retSum=R_S_Check[i][1]+400; PlusGetMoney(10, R_S_Check[i][1]+400, i);break;
			}//end switch
			
		}//end for			
	}//end fun
	
	void PlusGetMoney(int line ,long sum,int Num)
	{		
		int BattingCoin[] = new int[GameInfo.BatMoney.length];
		// Resets this row's total, so calling again for the same row replaces its total rather
		// than adding to it.
		R_S_Jumsu[Num]=0L;
		for(int i=0;i<GameInfo.BatMoney.length;i++)
		{
			BattingCoin[i]  =  GameInfo.BatMoney[i].getValue();
		}
		if(line==10)//모든라인 적용
		{			
			for(int i=0;i<8;i++)
			{
					for(int k=0;k<BattingCoin[i];k++)
					{
						long retSum = sum*OneBet;
						Utils.calculatePlus(SumData, retSum);
						R_S_Jumsu[Num] += retSum;
					}
			}
		}
		else {
			for(int k=0;k<BattingCoin[line];k++)
			{
				long retSum = sum*OneBet;
				Utils.calculatePlus(SumData, retSum);
				R_S_Jumsu[Num] += retSum;
			}
		}
	}
	
	int[] SumData;
	long OneBet;
	boolean[] JocboAni;
	
	long winPoint;	
	
	int[] AllBat;
	int[][] SimbolData;
	int[] ResultData;
	int[] ResultSimbolStat;
	int[][] R_S_Check;
	long[] R_S_Jumsu;
	boolean[] R_S_Win;	
	int GameStage;
	boolean MaxBat;
	int MaxBatCnt;

	
	void DataMix(int[] mix)
	{
		for(int i=0;i<mix.length;i++)
		{
			// Swaps each slot with a random index from 0 to length-1, in place. An empty array is
			// left unchanged.
			int tmp = Utils.getRandomInt(0,mix.length-1);
			int tem2 = mix[i];
			mix[i] = mix[tmp];
			mix[tmp] = tem2;
		 }	
	}
	
	void PngDraw(Bitmap xImg ,int _X , int _Y,int anchor)
	{
		Utils.DrawImg(_X, _Y, xImg, anchor);
	}
	void PngClipDraw(Bitmap xImg,int _X,int _Y, int _Sx, int Sy, int _SW, int SH)
	{
		Utils.ClipDrawImg(_X, _Y, xImg, _Sx, Sy, _SW, SH);
	}


	void BannerMoerOpen()
	{			
		Log.d("BannerMoer", "---open---"); 
		// Sends each banner's message id, 20 plus its index, with code 100 to open and 101 to
		// close.
		for(int i=0;i<GameInfo.BannerSize;i++)GameInfo.t_Handler.setMessage(i+20,100);
	}

	void BannerMoerClose()
	{
		Log.d("BannerMoer", "---close---"); 
		for(int i=0;i<GameInfo.BannerSize;i++)GameInfo.t_Handler.setMessage(i+20,101);
	}	
}
