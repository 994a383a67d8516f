package com.ralvadex.personalcenter;

import android.support.annotation.DimenRes;

/**
 * Every field here is a compile-time constant, so it can be used as an annotation argument or a
 * switch case label. The compiler copies each value into the class files that use it. If a value
 * changes, every class that reads it must be recompiled, or it keeps the old number.
 */
public final class R2 {
	/**
	 * The nested class name matches the resource type, so a reference reads as R2.dimen.name. Keep
	 * that name as it is, because callers reach the fields through it.
	 */
	public static final class dimen {

		/**
		 * DimenRes lets lint flag places where one of these ints is passed where a different
		 * resource type, or a plain pixel value, is expected. It does not change the value at run
		 * time.
		 */
		@DimenRes
		public static final int y1091=0x7f070449;
		/**
		 * Entry numbers go up by exactly one per field, in the order the fields are listed. Here
		 * y1091 is 0x449 and y1092 is 0x44a. Adding or removing one name shifts the id of every
		 * name that sorts after it. For that reason these ints should not be stored, sent
		 * elsewhere or written as literals in other code.
		 */
		@DimenRes
		public static final int y1092=0x7f07044a;
		@DimenRes
		public static final int y1093=0x7f07044b;
		@DimenRes
		public static final int y1094=0x7f07044c;
		@DimenRes
		public static final int y1095=0x7f07044d;
		@DimenRes
		public static final int y1096=0x7f07044e;
		@DimenRes
		public static final int y1097=0x7f07044f;
		@DimenRes
		public static final int y1098=0x7f070450;
		@DimenRes
		public static final int y1099=0x7f070451;
		/**
		 * Names are sorted as text, character by character, not by their numeric suffix. So y1099
		 * (0x451) is followed by y11 (0x452) and then y110 (0x453), before y1100 (0x454). Search
		 * by name here; do not expect a nearby number to sit on a nearby line.
		 */
		@DimenRes
		public static final int y11=0x7f070452;
		@DimenRes
		public static final int y110=0x7f070453;
		@DimenRes
		public static final int y1100=0x7f070454;
		@DimenRes
		public static final int y1101=0x7f070455;
		@DimenRes
		public static final int y1102=0x7f070456;
		@DimenRes
		public static final int y1103=0x7f070457;
		@DimenRes
		public static final int y1104=0x7f070458;
		@DimenRes
		public static final int y1105=0x7f070459;
		@DimenRes
		public static final int y1106=0x7f07045a;
		@DimenRes
		public static final int y1107=0x7f07045b;
		@DimenRes
		public static final int y1108=0x7f07045c;
		@DimenRes
		public static final int y1109=0x7f07045d;
		@DimenRes
		public static final int y111=0x7f07045e;
		@DimenRes
		public static final int y1110=0x7f07045f;
		@DimenRes
		public static final int y1111=0x7f070460;
		@DimenRes
		public static final int y1112=0x7f070461;
		@DimenRes
		public static final int y1113=0x7f070462;
		@DimenRes
		public static final int y1114=0x7f070463;
		@DimenRes
		public static final int y1115=0x7f070464;
		@DimenRes
		public static final int y1116=0x7f070465;
		@DimenRes
		public static final int y1117=0x7f070466;
		@DimenRes
		public static final int y1118=0x7f070467;
		@DimenRes
		public static final int y1119=0x7f070468;
		@DimenRes
		public static final int y112=0x7f070469;
		@DimenRes
		public static final int y1120=0x7f07046a;
		@DimenRes
		public static final int y1121=0x7f07046b;
		@DimenRes
		public static final int y1122=0x7f07046c;
		@DimenRes
		public static final int y1123=0x7f07046d;
		@DimenRes
		public static final int y1124=0x7f07046e;
		@DimenRes
		public static final int y1125=0x7f07046f;
		@DimenRes
		public static final int y1126=0x7f070470;
		@DimenRes
		public static final int y1127=0x7f070471;
		@DimenRes
		public static final int y1128=0x7f070472;
		@DimenRes
		public static final int y1129=0x7f070473;
		@DimenRes
		public static final int y113=0x7f070474;
		@DimenRes
		public static final int y1130=0x7f070475;
		@DimenRes
		public static final int y1131=0x7f070476;
		@DimenRes
		public static final int y1132=0x7f070477;
		@DimenRes
		public static final int y1133=0x7f070478;
		@DimenRes
		public static final int y1134=0x7f070479;
		@DimenRes
		public static final int y1135=0x7f07047a;
		@DimenRes
		public static final int y1136=0x7f07047b;
		@DimenRes
		public static final int y1137=0x7f07047c;
		@DimenRes
		public static final int y1138=0x7f07047d;
		@DimenRes
		public static final int y1139=0x7f07047e;
		@DimenRes
		public static final int y114=0x7f07047f;
		@DimenRes
		public static final int y1140=0x7f070480;
		@DimenRes
		public static final int y1141=0x7f070481;
		@DimenRes
		public static final int y1142=0x7f070482;
		@DimenRes
		public static final int y1143=0x7f070483;
		@DimenRes
		public static final int y1144=0x7f070484;
		@DimenRes
		public static final int y1145=0x7f070485;
		@DimenRes
		public static final int y1146=0x7f070486;
		@DimenRes
		public static final int y1147=0x7f070487;
		@DimenRes
		public static final int y1148=0x7f070488;
		@DimenRes
		public static final int y1149=0x7f070489;
		@DimenRes
		public static final int y115=0x7f07048a;
		@DimenRes
		public static final int y1150=0x7f07048b;
		@DimenRes
		public static final int y1151=0x7f07048c;
		@DimenRes
		public static final int y1152=0x7f07048d;
		@DimenRes
		public static final int y1153=0x7f07048e;
		@DimenRes
		public static final int y1154=0x7f07048f;
		@DimenRes
		public static final int y1155=0x7f070490;
		@DimenRes
		public static final int y1156=0x7f070491;
		@DimenRes
		public static final int y1157=0x7f070492;
		@DimenRes
		public static final int y1158=0x7f070493;
		@DimenRes
		public static final int y1159=0x7f070494;
		@DimenRes
		public static final int y116=0x7f070495;
		@DimenRes
		public static final int y1160=0x7f070496;
		@DimenRes
		public static final int y1161=0x7f070497;
		@DimenRes
		public static final int y1162=0x7f070498;
		@DimenRes
		public static final int y1163=0x7f070499;
		@DimenRes
		public static final int y1164=0x7f07049a;
		@DimenRes
		public static final int y1165=0x7f07049b;
		@DimenRes
		public static final int y1166=0x7f07049c;
		@DimenRes
		public static final int y1167=0x7f07049d;
		@DimenRes
		public static final int y1168=0x7f07049e;
		@DimenRes
		public static final int y1169=0x7f07049f;
		@DimenRes
		public static final int y117=0x7f0704a0;
		@DimenRes
		public static final int y1170=0x7f0704a1;
		@DimenRes
		public static final int y1171=0x7f0704a2;
		@DimenRes
		public static final int y1172=0x7f0704a3;
		@DimenRes
		public static final int y1173=0x7f0704a4;
		@DimenRes
		public static final int y1174=0x7f0704a5;
		@DimenRes
		public static final int y1175=0x7f0704a6;
		@DimenRes
		public static final int y1176=0x7f0704a7;
		@DimenRes
		public static final int y1177=0x7f0704a8;
		@DimenRes
		public static final int y1178=0x7f0704a9;
		@DimenRes
		public static final int y1179=0x7f0704aa;
		@DimenRes
		public static final int y118=0x7f0704ab;
		@DimenRes
		public static final int y1180=0x7f0704ac;
		@DimenRes
		public static final int y1181=0x7f0704ad;
		@DimenRes
		public static final int y1182=0x7f0704ae;
		@DimenRes
		public static final int y1183=0x7f0704af;
		@DimenRes
		public static final int y1184=0x7f0704b0;
		@DimenRes
		public static final int y1185=0x7f0704b1;
		@DimenRes
		public static final int y1186=0x7f0704b2;
		@DimenRes
		public static final int y1187=0x7f0704b3;
		@DimenRes
		public static final int y1188=0x7f0704b4;
		@DimenRes
		public static final int y1189=0x7f0704b5;
		@DimenRes
		public static final int y119=0x7f0704b6;
		@DimenRes
		public static final int y1190=0x7f0704b7;
		@DimenRes
		public static final int y1191=0x7f0704b8;
		@DimenRes
		public static final int y1192=0x7f0704b9;
		@DimenRes
		public static final int y1193=0x7f0704ba;
		@DimenRes
		public static final int y1194=0x7f0704bb;
		@DimenRes
		public static final int y1195=0x7f0704bc;
		@DimenRes
		public static final int y1196=0x7f0704bd;
		@DimenRes
		public static final int y1197=0x7f0704be;
		@DimenRes
		public static final int y1198=0x7f0704bf;
		@DimenRes
		public static final int y1199=0x7f0704c0;
		/**
		 * The same text ordering places y12 (0x4c1) right after y1199 (0x4c0). The ids in the
		 * y12xx range continue from 0x4c2.
		 */
		@DimenRes
		public static final int y12=0x7f0704c1;
		@DimenRes
		public static final int y120=0x7f0704c2;
		@DimenRes
		public static final int y1200=0x7f0704c3;
		@DimenRes
		public static final int y1201=0x7f0704c4;
		@DimenRes
		public static final int y1202=0x7f0704c5;
		@DimenRes
		public static final int y1203=0x7f0704c6;
		@DimenRes
		public static final int y1204=0x7f0704c7;
		@DimenRes
		public static final int y1205=0x7f0704c8;
		@DimenRes
		public static final int y1206=0x7f0704c9;
		@DimenRes
		public static final int y1207=0x7f0704ca;
		@DimenRes
		public static final int y1208=0x7f0704cb;
		@DimenRes
		public static final int y1209=0x7f0704cc;
		@DimenRes
		public static final int y121=0x7f0704cd;
		@DimenRes
		public static final int y1210=0x7f0704ce;
		@DimenRes
		public static final int y1211=0x7f0704cf;
		@DimenRes
		public static final int y1212=0x7f0704d0;
		@DimenRes
		public static final int y1213=0x7f0704d1;
		@DimenRes
		public static final int y1214=0x7f0704d2;
		@DimenRes
		public static final int y1215=0x7f0704d3;
		@DimenRes
		public static final int y1216=0x7f0704d4;
		@DimenRes
		public static final int y1217=0x7f0704d5;
		@DimenRes
		public static final int y1218=0x7f0704d6;
		@DimenRes
		public static final int y1219=0x7f0704d7;
		@DimenRes
		public static final int y122=0x7f0704d8;
		@DimenRes
		public static final int y1220=0x7f0704d9;
		@DimenRes
		public static final int y1221=0x7f0704da;
		@DimenRes
		public static final int y1222=0x7f0704db;
		@DimenRes
		public static final int y1223=0x7f0704dc;
		@DimenRes
		public static final int y1224=0x7f0704dd;
		@DimenRes
		public static final int y1225=0x7f0704de;
		@DimenRes
		public static final int y1226=0x7f0704df;
		@DimenRes
		public static final int y1227=0x7f0704e0;
		@DimenRes
		public static final int y1228=0x7f0704e1;
		@DimenRes
		public static final int y1229=0x7f0704e2;
		@DimenRes
		public static final int y123=0x7f0704e3;
		@DimenRes
		public static final int y1230=0x7f0704e4;
		@DimenRes
		public static final int y1231=0x7f0704e5;
		@DimenRes
		public static final int y1232=0x7f0704e6;
		@DimenRes
		public static final int y1233=0x7f0704e7;
		@DimenRes
		public static final int y1234=0x7f0704e8;
		@DimenRes
		public static final int y1235=0x7f0704e9;
		@DimenRes
		public static final int y1236=0x7f0704ea;
		@DimenRes
		public static final int y1237=0x7f0704eb;
		@DimenRes
		public static final int y1238=0x7f0704ec;
		@DimenRes
		public static final int y1239=0x7f0704ed;
		@DimenRes
		public static final int y124=0x7f0704ee;
		@DimenRes
		public static final int y1240=0x7f0704ef;
		@DimenRes
		public static final int y1241=0x7f0704f0;
		@DimenRes
		public static final int y1242=0x7f0704f1;
		@DimenRes
		public static final int y1243=0x7f0704f2;
		@DimenRes
		public static final int y1244=0x7f0704f3;
		@DimenRes
		public static final int y1245=0x7f0704f4;
		@DimenRes
		public static final int y1246=0x7f0704f5;
		@DimenRes
		public static final int y1247=0x7f0704f6;
		@DimenRes
		public static final int y1248=0x7f0704f7;
		@DimenRes
		public static final int y1249=0x7f0704f8;
		@DimenRes
		public static final int y125=0x7f0704f9;
		@DimenRes
		public static final int y1250=0x7f0704fa;
		@DimenRes
		public static final int y1251=0x7f0704fb;
		@DimenRes
		public static final int y1252=0x7f0704fc;
		@DimenRes
		public static final int y1253=0x7f0704fd;
		@DimenRes
		public static final int y1254=0x7f0704fe;
		@DimenRes
		public static final int y1255=0x7f0704ff;
		@DimenRes
		public static final int y1256=0x7f070500;
		@DimenRes
		public static final int y1257=0x7f070501;
		@DimenRes
		public static final int y1258=0x7f070502;
		@DimenRes
		public static final int y1259=0x7f070503;
		@DimenRes
		public static final int y126=0x7f070504;
		@DimenRes
		public static final int y1260=0x7f070505;
		@DimenRes
		public static final int y1261=0x7f070506;
		@DimenRes
		public static final int y1262=0x7f070507;
		@DimenRes
		public static final int y1263=0x7f070508;
		@DimenRes
		public static final int y1264=0x7f070509;
		@DimenRes
		public static final int y1265=0x7f07050a;
		@DimenRes
		public static final int y1266=0x7f07050b;
		@DimenRes
		public static final int y1267=0x7f07050c;
		@DimenRes
		public static final int y1268=0x7f07050d;
		@DimenRes
		public static final int y1269=0x7f07050e;
		@DimenRes
		public static final int y127=0x7f07050f;
		@DimenRes
		public static final int y1270=0x7f070510;
		@DimenRes
		public static final int y1271=0x7f070511;
		@DimenRes
		public static final int y1272=0x7f070512;
		@DimenRes
		public static final int y1273=0x7f070513;
		@DimenRes
		public static final int y1274=0x7f070514;
		@DimenRes
		public static final int y1275=0x7f070515;
		@DimenRes
		public static final int y1276=0x7f070516;
		@DimenRes
		public static final int y1277=0x7f070517;
		@DimenRes
		public static final int y1278=0x7f070518;
		@DimenRes
		public static final int y1279=0x7f070519;
		@DimenRes
		public static final int y128=0x7f07051a;
		@DimenRes
		public static final int y1280=0x7f07051b;
		/**
		 * y129 (0x51c) comes after y1280 (0x51b) because "128" sorts before "129". The shorter
		 * three-digit names then resume in text order.
		 */
		@DimenRes
		public static final int y129=0x7f07051c;
		/**
		 * A two-digit name such as y13 sorts after every longer name that begins with "y12". That
		 * is why it sits at 0x51d, well past y12 at 0x4c1.
		 */
		@DimenRes
		public static final int y13=0x7f07051d;
		@DimenRes
		public static final int y130=0x7f07051e;
		@DimenRes
		public static final int y131=0x7f07051f;
		@DimenRes
		public static final int y132=0x7f070520;
		@DimenRes
		public static final int y133=0x7f070521;
		@DimenRes
		public static final int y134=0x7f070522;
		@DimenRes
		public static final int y135=0x7f070523;
		@DimenRes
		public static final int y136=0x7f070524;
		@DimenRes
		public static final int y137=0x7f070525;
		@DimenRes
		public static final int y138=0x7f070526;
		@DimenRes
		public static final int y139=0x7f070527;
		@DimenRes
		public static final int y14=0x7f070528;
		@DimenRes
		public static final int y140=0x7f070529;
		@DimenRes
		public static final int y141=0x7f07052a;
		@DimenRes
		public static final int y142=0x7f07052b;
		@DimenRes
		public static final int y143=0x7f07052c;
		@DimenRes
		public static final int y144=0x7f07052d;
		@DimenRes
		public static final int y145=0x7f07052e;
		@DimenRes
		public static final int y146=0x7f07052f;
		@DimenRes
		public static final int y147=0x7f070530;
		@DimenRes
		public static final int y148=0x7f070531;
		@DimenRes
		public static final int y149=0x7f070532;
		@DimenRes
		public static final int y15=0x7f070533;
		@DimenRes
		public static final int y150=0x7f070534;
		@DimenRes
		public static final int y151=0x7f070535;
		@DimenRes
		public static final int y152=0x7f070536;
		@DimenRes
		public static final int y153=0x7f070537;
		@DimenRes
		public static final int y154=0x7f070538;
		@DimenRes
		public static final int y155=0x7f070539;
		@DimenRes
		public static final int y156=0x7f07053a;
		@DimenRes
		public static final int y157=0x7f07053b;
		@DimenRes
		public static final int y158=0x7f07053c;
		@DimenRes
		public static final int y159=0x7f07053d;
		@DimenRes
		public static final int y16=0x7f07053e;
		@DimenRes
		public static final int y160=0x7f07053f;
		@DimenRes
		public static final int y161=0x7f070540;
		@DimenRes
		public static final int y162=0x7f070541;
		@DimenRes
		public static final int y163=0x7f070542;
		@DimenRes
		public static final int y164=0x7f070543;
		@DimenRes
		public static final int y165=0x7f070544;
		@DimenRes
		public static final int y166=0x7f070545;
		@DimenRes
		public static final int y167=0x7f070546;
		@DimenRes
		public static final int y168=0x7f070547;
		@DimenRes
		public static final int y169=0x7f070548;
		@DimenRes
		public static final int y17=0x7f070549;
		@DimenRes
		public static final int y170=0x7f07054a;
		@DimenRes
		public static final int y171=0x7f07054b;
		@DimenRes
		public static final int y172=0x7f07054c;
		@DimenRes
		public static final int y173=0x7f07054d;
		@DimenRes
		public static final int y174=0x7f07054e;
		@DimenRes
		public static final int y175=0x7f07054f;
		@DimenRes
		public static final int y176=0x7f070550;
		@DimenRes
		public static final int y177=0x7f070551;
		@DimenRes
		public static final int y178=0x7f070552;
		@DimenRes
		public static final int y179=0x7f070553;
		@DimenRes
		public static final int y18=0x7f070554;
		@DimenRes
		public static final int y180=0x7f070555;
		@DimenRes
		public static final int y181=0x7f070556;
		@DimenRes
		public static final int y182=0x7f070557;
		@DimenRes
		public static final int y183=0x7f070558;
		@DimenRes
		public static final int y184=0x7f070559;
		@DimenRes
		public static final int y185=0x7f07055a;
		@DimenRes
		public static final int y186=0x7f07055b;
		@DimenRes
		public static final int y187=0x7f07055c;
		@DimenRes
		public static final int y188=0x7f07055d;
		@DimenRes
		public static final int y189=0x7f07055e;
		@DimenRes
		public static final int y19=0x7f07055f;
		@DimenRes
		public static final int y190=0x7f070560;
		@DimenRes
		public static final int y191=0x7f070561;
		@DimenRes
		public static final int y192=0x7f070562;
		@DimenRes
		public static final int y193=0x7f070563;
		@DimenRes
		public static final int y194=0x7f070564;
		@DimenRes
		public static final int y195=0x7f070565;
		@DimenRes
		public static final int y196=0x7f070566;
		@DimenRes
		public static final int y197=0x7f070567;
		@DimenRes
		public static final int y198=0x7f070568;
		@DimenRes
		public static final int y199=0x7f070569;
		/**
		 * The underscore sorts after all ten digits, so y1_5 (0x56a) lands after y199 (0x569) and
		 * before y2 (0x56b). A name with an underscore does not sit next to the numbers it
		 * resembles. Its place follows from character order alone.
		 */
		@DimenRes
		public static final int y1_5=0x7f07056a;
		/**
		 * y2 comes only after every name that begins with "y1", including y1_5. It is the first
		 * entry of the y2 group at 0x56b, and y20 then follows at 0x56c.
		 */
		@DimenRes
		public static final int y2=0x7f07056b;
		@DimenRes
		public static final int y20=0x7f07056c;
		@DimenRes
		public static final int y200=0x7f07056d;
		@DimenRes
		public static final int y201=0x7f07056e;
		@DimenRes
		public static final int y202=0x7f07056f;
		@DimenRes
		public static final int y203=0x7f070570;
		@DimenRes
		public static final int y204=0x7f070571;
		@DimenRes
		public static final int y205=0x7f070572;
		@DimenRes
		public static final int y206=0x7f070573;
		@DimenRes
		public static final int y207=0x7f070574;
		@DimenRes
		public static final int y208=0x7f070575;
		@DimenRes
		public static final int y209=0x7f070576;
		@DimenRes
		public static final int y21=0x7f070577;
		@DimenRes
		public static final int y210=0x7f070578;
		@DimenRes
		public static final int y211=0x7f070579;
		@DimenRes
		public static final int y212=0x7f07057a;
		@DimenRes
		public static final int y213=0x7f07057b;
		@DimenRes
		public static final int y214=0x7f07057c;
		@DimenRes
		public static final int y215=0x7f07057d;
		@DimenRes
		public static final int y216=0x7f07057e;
		@DimenRes
		public static final int y217=0x7f07057f;
		@DimenRes
		public static final int y218=0x7f070580;
		@DimenRes
		public static final int y219=0x7f070581;
		@DimenRes
		public static final int y22=0x7f070582;
		@DimenRes
		public static final int y220=0x7f070583;
		@DimenRes
		public static final int y221=0x7f070584;
		@DimenRes
		public static final int y222=0x7f070585;
		@DimenRes
		public static final int y223=0x7f070586;
		@DimenRes
		public static final int y224=0x7f070587;
		@DimenRes
		public static final int y225=0x7f070588;
		@DimenRes
		public static final int y226=0x7f070589;
		@DimenRes
		public static final int y227=0x7f07058a;
		@DimenRes
		public static final int y228=0x7f07058b;
		@DimenRes
		public static final int y229=0x7f07058c;
		@DimenRes
		public static final int y23=0x7f07058d;
		@DimenRes
		public static final int y230=0x7f07058e;
		@DimenRes
		public static final int y231=0x7f07058f;
		@DimenRes
		public static final int y232=0x7f070590;
		@DimenRes
		public static final int y233=0x7f070591;
		@DimenRes
		public static final int y234=0x7f070592;
		@DimenRes
		public static final int y235=0x7f070593;
		@DimenRes
		public static final int y236=0x7f070594;
		@DimenRes
		public static final int y237=0x7f070595;
		@DimenRes
		public static final int y238=0x7f070596;
		@DimenRes
		public static final int y239=0x7f070597;
		@DimenRes
		public static final int y24=0x7f070598;
		@DimenRes
		public static final int y240=0x7f070599;
		@DimenRes
		public static final int y241=0x7f07059a;
		@DimenRes
		public static final int y242=0x7f07059b;
		@DimenRes
		public static final int y243=0x7f07059c;
		@DimenRes
		public static final int y244=0x7f07059d;
		@DimenRes
		public static final int y245=0x7f07059e;
		@DimenRes
		public static final int y246=0x7f07059f;
		@DimenRes
		public static final int y247=0x7f0705a0;
		@DimenRes
		public static final int y248=0x7f0705a1;
		@DimenRes
		public static final int y249=0x7f0705a2;
		@DimenRes
		public static final int y25=0x7f0705a3;
		@DimenRes
		public static final int y250=0x7f0705a4;
		@DimenRes
		public static final int y251=0x7f0705a5;
		@DimenRes
		public static final int y252=0x7f0705a6;
		@DimenRes
		public static final int y253=0x7f0705a7;
		@DimenRes
		public static final int y254=0x7f0705a8;
		@DimenRes
		public static final int y255=0x7f0705a9;
		@DimenRes
		public static final int y256=0x7f0705aa;
		@DimenRes
		public static final int y257=0x7f0705ab;
		@DimenRes
		public static final int y258=0x7f0705ac;
		@DimenRes
		public static final int y259=0x7f0705ad;
		@DimenRes
		public static final int y26=0x7f0705ae;
		@DimenRes
		public static final int y260=0x7f0705af;
		@DimenRes
		public static final int y261=0x7f0705b0;
		@DimenRes
		public static final int y262=0x7f0705b1;
		@DimenRes
		public static final int y263=0x7f0705b2;
		/**
		 * This field has the highest id in the class, 0x5b3. The class holds 363 consecutive
		 * entries, from 0x449 to 0x5b3 inclusive. A new name that sorts after "y264" would take
		 * 0x5b4, and an earlier insertion would push this one to 0x5b4.
		 */
		@DimenRes
		public static final int y264=0x7f0705b3;
	}

}
