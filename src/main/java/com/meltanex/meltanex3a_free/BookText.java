/*
 * Holds the opening of a chapter twice, in English and in German, cut into 15 segments with the
 * same indices, plus a list of markable phrases for each segment. The constructor fills all four
 * public arrays, so an instance is fully populated as soon as it exists and needs no further
 * calls. Index i of both sentence arrays holds the same passage, and index i of each word array
 * holds the phrases of that segment. Within a pair of lists, the English phrase at position j has
 * its German partner at position j. The class has no other methods, so the fields are its whole
 * interface.
 */
package com.meltanex.meltanex3a_free;

/**
 * Der Buchtext
 */
public class BookText {

    /**
     * String Arrays für den Buchtext (Satz für Satz) und die markierbaren Wörter je Satz
     */
    public String strArrayBooktext1[]=new String[15];
    /**
     * Entry i here translates English entry i. Both arrays have the fixed length 15, and the
     * constructor assigns every index from 0 to 14, so no entry stays null after construction.
     */
    public String strArrayBooktext2[]=new String[15];
    /**
     * Holds one phrase list per English segment. Each inner array is created in the constructor
     * with exactly as many slots as it receives phrases, so an inner length equals the phrase
     * count of its segment, for example 9 for segment 3.
     */
    public String strArrayBooktextWords1[][]=new String[15][];
    /**
     * German phrase lists use the same inner lengths as the English ones (1, 1, 4, 9, 2, 5, 6, 3,
     * 5, 4, 9, 4, 7, 4, 1), so that position j refers to the same phrase in both languages.
     */
    public String strArrayBooktextWords2[][]=new String[15][];

    /**
     * Konstruktor: Füllt die Arrays mit dem Buchtext und den markierbaren Wörtern
     */
    public BookText() {

        // Indices 0 and 1 hold the chapter number and title rather than prose. Every segment
        // string ends with a space, so joining the entries in order gives running text with one
        // space between segments.
        strArrayBooktext1[0]="CHAPTER I ";
        strArrayBooktext1[1]="Down the Rabbit-Hole ";
        // One segment may contain several sentences and quotes. The pieces joined with + across
        // source lines are all literals, so they form one constant string.
        strArrayBooktext1[2]="Alice was beginning to get very tired of sitting by her sister on "+
                "the bank, and of having nothing to do: once or twice she had peeped into the "+
                "book her "+
                "sister was reading, but it had no pictures or conversations in it, 'and what "+
                "is the use of a book,' thought Alice 'without pictures or conversation?' ";
        strArrayBooktext1[3]="So she was considering in her own mind (as well as she could, for the hot "+
                "day made her feel very sleepy and stupid), whether the pleasure of making a "+
                "daisy-chain would be worth the trouble of getting up and picking the daisies, when "+
                "suddenly a White Rabbit with pink eyes ran close by her. ";
        // Segment 4 stops in the middle of the exclamation, after 'Oh dear! ', and segment 5
        // continues it. This matches the German break after 'O weh, o weh! ' and keeps the two
        // arrays aligned passage by passage.
        strArrayBooktext1[4]="There was nothing so VERY remarkable in that; nor did Alice think it so VERY much out"+
                " of the way to hear the Rabbit say to itself, 'Oh dear! ";
        strArrayBooktext1[5]="Oh dear! I shall be late!' (when she thought it over afterwards, it occurred to "+
                "her that she ought to have wondered at this, but at the time it all seemed quite "+
                "natural); ";
        strArrayBooktext1[6]="but when the Rabbit actually TOOK A WATCH OUT OF ITS WAISTCOAT-POCKET, and looked at it,"+
                " and then hurried on, Alice started to her feet, for it flashed across her mind that she "+
                "had never before seen a rabbit with either a waistcoat-pocket, or a watch to take out "+
                "of it, and burning with curiosity, she ran across the field after it, and fortunately was "+
                "just in time to see it pop down a large rabbit-hole under the hedge. ";
        strArrayBooktext1[7]="In another moment down went Alice after it, never once considering how in the "+
                "world she was to get out again. ";
        strArrayBooktext1[8]="The rabbit-hole went straight on like a tunnel for some way, and then dipped "+
                "suddenly down, so suddenly that Alice had not a moment to think about stopping "+
                "herself before she found herself falling down a very deep well. ";
        strArrayBooktext1[9]="Either the well was very deep, or she fell very slowly, for she had plenty of "+
                "time as she went down to look about her and to wonder what was going to happen "+
                "next. ";
        strArrayBooktext1[10]="First, she tried to look down and make out what she was coming to, but it was too "+
                "dark to see anything; then she looked at the sides of the well, and noticed that they "+
                "were filled with cupboards and book-shelves; here and there she saw maps and "+
                "pictures hung upon pegs. ";
        strArrayBooktext1[11]="She took down a jar from one of the shelves as she passed; it was labelled 'ORANGE "+
                "MARMALADE', but to her great disappointment it was empty: ";
        strArrayBooktext1[12]="she did not like to drop the jar for fear of killing somebody, so managed to put it "+
                "into one of the cupboards as she fell past it. ";
        strArrayBooktext1[13]="'Well! ' thought Alice to herself, 'after such a fall as this, I shall think nothing "+
                "of tumbling down stairs! ";
        // This is the last index. Adding a segment means raising the length 15 of all four arrays,
        // otherwise assigning index 15 throws ArrayIndexOutOfBoundsException.
        strArrayBooktext1[14]="How brave they'll all think me at home! ";


        // German segments must keep the same indices as the English ones. A segment inserted or
        // dropped on one side only would shift every later pairing.
        strArrayBooktext2[0]="Erstes Kapitel. ";
        strArrayBooktext2[1]="Hinunter in den Kaninchenbau ";
        // The phrase lists below repeat words from these literals character for character.
        // Changing the spelling of a word here therefore needs the same change in its phrase
        // entry, or the phrase no longer occurs in its segment.
        strArrayBooktext2[2]="Alice fing an sich zu langweilen; sie saÃŸ schon lange bei ihrer "+
                "Schwester am Ufer und hatte nichts zu tun. Das Buch, das ihre Schwester las, "+
                "gefiel ihr nicht; denn es waren weder Bilder noch GesprÃ¤che darin. "+
                "'Und was nÃ¼tzen BÃ¼cher', dachte Alice, 'ohne Bilder und GesprÃ¤che?' ";
        strArrayBooktext2[3]="Sie Ã¼berlegte sich eben, (so gut es ging, denn sie war schlÃ¤frig und "+
                "dumm von der Hitze,) ob es der MÃ¼he werth sei aufzustehen und GÃ¤nseblÃ¼mchen "+
                "zu pflÃ¼cken, um eine Kette damit zu machen, als plÃ¶tzlich ein weiÃŸes "+
                "Kaninchen mit roten Augen dicht an ihr vorbeirannte. ";
        // The upper-case SEHR mirrors the emphasised VERY of English segment 4.
        strArrayBooktext2[4]="Dies war grade nicht SEHR merkwÃ¼rdig; Alice fand es auch nicht SEHR "+
                "auÃŸerordentlich, als sie das Kaninchen sagen hÃ¶rte: "+
                "'O weh, o weh! ";
        strArrayBooktext2[5]="Ich werde zu spÃ¤t kommen!'  (Als sie es spÃ¤ter wieder "+
                "Ã¼berlegte, fiel ihr ein, daÃŸ sie sich darÃ¼ber hÃ¤tte wundern sollen; doch "+
                "zur Zeit kam es ihr Alles ganz natÃ¼rlich vor.) ";
        strArrayBooktext2[6]="Aber als das Kaninchen seine Uhr aus der Westentasche zog, nach der Zeit "+
                "sah und eilig fortlief, sprang Alice auf; denn es war ihr doch noch nie "+
                "vorgekommen, ein Kaninchen mit einer Westentasche und einer Uhr darin zu "+
                "sehen. Vor Neugierde brennend, rannte sie ihm nach Ã¼ber den Grasplatz, und "+
                "kam noch zur rechten Zeit, um es in ein groÃŸes Loch unter der Hecke "+
                "schlÃ¼pfen zu sehen. ";
        strArrayBooktext2[7]="Den nÃ¤chsten Augenblick war sie ihm nach in das Loch hineingesprungen, "+
                "ohne zu bedenken, wie in aller Welt sie wieder herauskommen kÃ¶nnte. ";
        strArrayBooktext2[8]="Der Eingang zum Kaninchenbau lief erst geradeaus, wie ein Tunnel, "+
                "und ging dann plÃ¶tzlich abwÃ¤rts; ehe Alice noch den Gedanken fassen konnte "+
                "sich schnell festzuhalten, fÃ¼hlte sie schon, daÃŸ sie fiel, wie es schien, "+
                "in einen tiefen, tiefen Brunnen. ";
        strArrayBooktext2[9]="Entweder muÃŸte der Brunnen sehr tief sein, oder sie fiel "+
                "sehr langsam; denn sie hatte Zeit genug, sich beim Fallen umzusehen und "+
                "sich zu wundern, was nun wohl geschehen wÃ¼rde. ";
        strArrayBooktext2[10]="Zuerst versuchte sie hinunter zu sehen, um zu wissen wohin sie "+
                "kÃ¤me, aber es war zu dunkel um etwas zu erkennen. Da besah sie die "+
                "WÃ¤nde des Brunnens und bemerkte, daÃŸ sie mit KÃ¼chenschrÃ¤nken "+
                "und BÃ¼cherbrettern bedeckt waren; hier und da erblickte "+
                "sie Landkarten und Bilder, an Haken aufgehÃ¤ngt. ";
        strArrayBooktext2[11]="Sie nahm im Vorbeifallen von einem der Bretter ein TÃ¶pfchen mit der "+
                "Aufschrift: 'EINGEMACHTE APFELSINEN', aber zu ihrem groÃŸen "+
                "VerdruÃŸ war es leer. ";
        strArrayBooktext2[12]="Sie wollte es nicht fallen lassen, aus Furcht jemand unter sich zu "+
                "tÃ¶ten; und es gelang ihr, es in einen andern Schrank, an dem sie vorbeikam, "+
                "zu schieben. ";
        strArrayBooktext2[13]="'Nun!' dachte Alice, 'nach einem solchen Fall werde ich mir nichts "+
                "daraus machen, wenn ich die Treppe hinunter stolpere! ";
        strArrayBooktext2[14]="Wie mutig sie mich zu Haus finden werden! ";


        // Wörter finden, die markiert werden könnten
        // -> Teil 1: Alice's Adventures in Wonderland
        String[] strArrayWoerterTeil1Booktext1Satz0=new String[1];
        // Each list is built in three steps: create an array of exact size, fill every slot, then
        // store it at the segment's index. A size larger than the number of assignments would
        // leave null entries in the list.
        strArrayWoerterTeil1Booktext1Satz0[0]="CHAPTER";
        strArrayBooktextWords1[0]=strArrayWoerterTeil1Booktext1Satz0;
        String[] strArrayWoerterTeil1Booktext1Satz1=new String[1];
        strArrayWoerterTeil1Booktext1Satz1[0]="Rabbit-Hole";
        strArrayBooktextWords1[1]=strArrayWoerterTeil1Booktext1Satz1;
        String[] strArrayWoerterTeil1Booktext1Satz2=new String[4];
        // The leading space belongs to the phrase. ' bank' matches only where bank follows a
        // space, here in 'the bank,' of segment 2.
        strArrayWoerterTeil1Booktext1Satz2[0]=" bank";
        strArrayWoerterTeil1Booktext1Satz2[1]="conversations";
        strArrayWoerterTeil1Booktext1Satz2[2]="pictures";
        // A phrase may span several words and, like ' bank', start with a space. It still occurs
        // unchanged in segment 2, in 'what is the use of a book'.
        strArrayWoerterTeil1Booktext1Satz2[3]=" the use of";
        strArrayBooktextWords1[2]=strArrayWoerterTeil1Booktext1Satz2;
        // Segment 3 has nine phrases. 'daisy' at position 3 and 'chain' at position 5 are both
        // parts of the hyphenated 'daisy-chain', while their German partners at the same positions
        // are separate words in the German segment.
        String[] strArrayWoerterTeil1Booktext1Satz3=new String[9];
        strArrayWoerterTeil1Booktext1Satz3[0]="considering";
        strArrayWoerterTeil1Booktext1Satz3[1]="sleepy";
        strArrayWoerterTeil1Booktext1Satz3[2]="stupid";
        strArrayWoerterTeil1Booktext1Satz3[3]="daisy";
        strArrayWoerterTeil1Booktext1Satz3[4]="trouble";
        strArrayWoerterTeil1Booktext1Satz3[5]="chain";
        // Lists are kept per segment, so the same phrase may appear in several lists. 'Rabbit'
        // returns in segment 4, 'considering' in segments 3 and 7, 'thought' in 5 and 13, and
        // 'well' in 8, 9 and 10.
        strArrayWoerterTeil1Booktext1Satz3[6]="Rabbit";
        strArrayWoerterTeil1Booktext1Satz3[7]="close";
        strArrayWoerterTeil1Booktext1Satz3[8]="suddenly";
        strArrayBooktextWords1[3]=strArrayWoerterTeil1Booktext1Satz3;
        String[] strArrayWoerterTeil1Booktext1Satz4=new String[2];
        strArrayWoerterTeil1Booktext1Satz4[0]="remarkable";
        strArrayWoerterTeil1Booktext1Satz4[1]="Rabbit";
        strArrayBooktextWords1[4]=strArrayWoerterTeil1Booktext1Satz4;
        String[] strArrayWoerterTeil1Booktext1Satz5=new String[5];
        strArrayWoerterTeil1Booktext1Satz5[0]="late";
        strArrayWoerterTeil1Booktext1Satz5[1]="thought";
        strArrayWoerterTeil1Booktext1Satz5[2]="occurred";
        strArrayWoerterTeil1Booktext1Satz5[3]="ought to";
        strArrayWoerterTeil1Booktext1Satz5[4]="wondered";
        strArrayBooktextWords1[5]=strArrayWoerterTeil1Booktext1Satz5;
        String[] strArrayWoerterTeil1Booktext1Satz6=new String[6];
        // This entry is in upper case because segment 6 spells it that way. Every phrase in these
        // lists keeps the case and punctuation of its segment and occurs verbatim in it.
        strArrayWoerterTeil1Booktext1Satz6[0]="WAISTCOAT-POCKET";
        strArrayWoerterTeil1Booktext1Satz6[1]="hurried on";
        strArrayWoerterTeil1Booktext1Satz6[2]="curiosity";
        strArrayWoerterTeil1Booktext1Satz6[3]="hedge";
        strArrayWoerterTeil1Booktext1Satz6[4]="field";
        // In segment 6, 'hole' occurs only inside 'rabbit-hole'. Its German partner at position 5
        // is 'Loch'.
        strArrayWoerterTeil1Booktext1Satz6[5]="hole";
        strArrayBooktextWords1[6]=strArrayWoerterTeil1Booktext1Satz6;
        String[] strArrayWoerterTeil1Booktext1Satz7=new String[3];
        strArrayWoerterTeil1Booktext1Satz7[0]="moment";
        strArrayWoerterTeil1Booktext1Satz7[1]="considering";
        strArrayWoerterTeil1Booktext1Satz7[2]="get out";
        strArrayBooktextWords1[7]=strArrayWoerterTeil1Booktext1Satz7;
        String[] strArrayWoerterTeil1Booktext1Satz8=new String[5];
        strArrayWoerterTeil1Booktext1Satz8[0]="straight";
        strArrayWoerterTeil1Booktext1Satz8[1]="suddenly";
        // Segment 8 contains both 'suddenly' and 'down' twice, but each is listed once. The lists
        // record which phrases a segment has, not how often they occur.
        strArrayWoerterTeil1Booktext1Satz8[2]="down";
        strArrayWoerterTeil1Booktext1Satz8[3]="deep";
        strArrayWoerterTeil1Booktext1Satz8[4]="well";
        strArrayBooktextWords1[8]=strArrayWoerterTeil1Booktext1Satz8;
        String[] strArrayWoerterTeil1Booktext1Satz9=new String[4];
        strArrayWoerterTeil1Booktext1Satz9[0]="Either";
        strArrayWoerterTeil1Booktext1Satz9[1]="well";
        strArrayWoerterTeil1Booktext1Satz9[2]="slowly";
        strArrayWoerterTeil1Booktext1Satz9[3]="to happen";
        strArrayBooktextWords1[9]=strArrayWoerterTeil1Booktext1Satz9;
        String[] strArrayWoerterTeil1Booktext1Satz10=new String[9];
        strArrayWoerterTeil1Booktext1Satz10[0]="First";
        strArrayWoerterTeil1Booktext1Satz10[1]="tried";
        strArrayWoerterTeil1Booktext1Satz10[2]="dark";
        strArrayWoerterTeil1Booktext1Satz10[3]="well";
        strArrayWoerterTeil1Booktext1Satz10[4]="noticed";
        strArrayWoerterTeil1Booktext1Satz10[5]="cupboards";
        strArrayWoerterTeil1Booktext1Satz10[6]="book-shelves";
        strArrayWoerterTeil1Booktext1Satz10[7]="maps";
        strArrayWoerterTeil1Booktext1Satz10[8]="pegs";
        strArrayBooktextWords1[10]=strArrayWoerterTeil1Booktext1Satz10;
        String[] strArrayWoerterTeil1Booktext1Satz11=new String[4];
        strArrayWoerterTeil1Booktext1Satz11[0]="jar";
        strArrayWoerterTeil1Booktext1Satz11[1]="labelled";
        strArrayWoerterTeil1Booktext1Satz11[2]="disappointment";
        strArrayWoerterTeil1Booktext1Satz11[3]="empty";
        strArrayBooktextWords1[11]=strArrayWoerterTeil1Booktext1Satz11;
        // Segment 12's seven phrases pair by position with the German list: 'to drop' with 'fallen
        // lassen', and 'put it into' and 'killing' at positions 5 and 6 with the German entries
        // there. Reordering one list without the other breaks the pairing.
        String[] strArrayWoerterTeil1Booktext1Satz12=new String[7];
        strArrayWoerterTeil1Booktext1Satz12[0]="to drop";
        strArrayWoerterTeil1Booktext1Satz12[1]="fear";
        strArrayWoerterTeil1Booktext1Satz12[2]="managed";
        strArrayWoerterTeil1Booktext1Satz12[3]="cupboards";
        strArrayWoerterTeil1Booktext1Satz12[4]="past";
        strArrayWoerterTeil1Booktext1Satz12[5]="put it into";
        strArrayWoerterTeil1Booktext1Satz12[6]="killing";
        strArrayBooktextWords1[12]=strArrayWoerterTeil1Booktext1Satz12;
        String[] strArrayWoerterTeil1Booktext1Satz13=new String[4];
        strArrayWoerterTeil1Booktext1Satz13[0]="thought";
        strArrayWoerterTeil1Booktext1Satz13[1]="such";
        strArrayWoerterTeil1Booktext1Satz13[2]="stairs";
        strArrayWoerterTeil1Booktext1Satz13[3]="tumbling";
        strArrayBooktextWords1[13]=strArrayWoerterTeil1Booktext1Satz13;
        // Segment 14 has a single phrase. This assignment fills the last outer slot, so no index
        // of the English word array remains null.
        String[] strArrayWoerterTeil1Booktext1Satz14=new String[1];
        strArrayWoerterTeil1Booktext1Satz14[0]="brave";
        strArrayBooktextWords1[14]=strArrayWoerterTeil1Booktext1Satz14;

        // -> Teil 2: Alice's Abenteuer im Wunderland (deutsche Übersetzung)
        String[] strArrayWoerterTeil1Booktext2Satz0=new String[1];
        // German lists start here and are built the same way with the same sizes. 'Kapitel' pairs
        // with 'CHAPTER', just as entry j of each list below pairs with entry j of the English
        // list for the same segment.
        strArrayWoerterTeil1Booktext2Satz0[0]="Kapitel";
        strArrayBooktextWords2[0]=strArrayWoerterTeil1Booktext2Satz0;
        String[] strArrayWoerterTeil1Booktext2Satz1=new String[1];
        strArrayWoerterTeil1Booktext2Satz1[0]="Kaninchenbau";
        strArrayBooktextWords2[1]=strArrayWoerterTeil1Booktext2Satz1;
        String[] strArrayWoerterTeil1Booktext2Satz2=new String[4];
        strArrayWoerterTeil1Booktext2Satz2[0]="Ufer";
        strArrayWoerterTeil1Booktext2Satz2[1]="GesprÃ¤che";
        strArrayWoerterTeil1Booktext2Satz2[2]="Bilder";
        strArrayWoerterTeil1Booktext2Satz2[3]="nÃ¼tzen";
        strArrayBooktextWords2[2]=strArrayWoerterTeil1Booktext2Satz2;
        String[] strArrayWoerterTeil1Booktext2Satz3=new String[9];
        strArrayWoerterTeil1Booktext2Satz3[0]="Ã¼berlegte";
        strArrayWoerterTeil1Booktext2Satz3[1]="schlÃ¤frig";
        strArrayWoerterTeil1Booktext2Satz3[2]="dumm";
        strArrayWoerterTeil1Booktext2Satz3[3]="GÃ¤nseblÃ¼mchen";
        strArrayWoerterTeil1Booktext2Satz3[4]="MÃ¼he";
        strArrayWoerterTeil1Booktext2Satz3[5]="Kette";
        strArrayWoerterTeil1Booktext2Satz3[6]="Kaninchen";
        strArrayWoerterTeil1Booktext2Satz3[7]="dicht";
        strArrayWoerterTeil1Booktext2Satz3[8]="plÃ¶tzlich";
        strArrayBooktextWords2[3]=strArrayWoerterTeil1Booktext2Satz3;
        String[] strArrayWoerterTeil1Booktext2Satz4=new String[2];
        strArrayWoerterTeil1Booktext2Satz4[0]="merkwÃ¼rdig";
        strArrayWoerterTeil1Booktext2Satz4[1]="Kaninchen";
        strArrayBooktextWords2[4]=strArrayWoerterTeil1Booktext2Satz4;
        String[] strArrayWoerterTeil1Booktext2Satz5=new String[5];
        strArrayWoerterTeil1Booktext2Satz5[0]="spÃ¤t";
        strArrayWoerterTeil1Booktext2Satz5[1]="Ã¼berlegte";
        // 'fiel ihr ein' stands at the position of the single English word 'occurred'. Paired
        // phrases therefore need not have the same number of words.
        strArrayWoerterTeil1Booktext2Satz5[2]="fiel ihr ein";
        strArrayWoerterTeil1Booktext2Satz5[3]="sollen";
        strArrayWoerterTeil1Booktext2Satz5[4]="wundern";
        strArrayBooktextWords2[5]=strArrayWoerterTeil1Booktext2Satz5;
        String[] strArrayWoerterTeil1Booktext2Satz6=new String[6];
        strArrayWoerterTeil1Booktext2Satz6[0]="Westentasche";
        // 'eilig fortlief' pairs with 'hurried on' at position 1, and 'Grasplatz' pairs with
        // 'field' at position 4.
        strArrayWoerterTeil1Booktext2Satz6[1]="eilig fortlief";
        strArrayWoerterTeil1Booktext2Satz6[2]="Neugierde";
        strArrayWoerterTeil1Booktext2Satz6[3]="Hecke";
        strArrayWoerterTeil1Booktext2Satz6[4]="Grasplatz";
        strArrayWoerterTeil1Booktext2Satz6[5]="Loch";
        strArrayBooktextWords2[6]=strArrayWoerterTeil1Booktext2Satz6;
        String[] strArrayWoerterTeil1Booktext2Satz7=new String[3];
        strArrayWoerterTeil1Booktext2Satz7[0]="Augenblick";
        strArrayWoerterTeil1Booktext2Satz7[1]="bedenken";
        strArrayWoerterTeil1Booktext2Satz7[2]="herauskommen";
        strArrayBooktextWords2[7]=strArrayWoerterTeil1Booktext2Satz7;
        String[] strArrayWoerterTeil1Booktext2Satz8=new String[5];
        strArrayWoerterTeil1Booktext2Satz8[0]="geradeaus";
        strArrayWoerterTeil1Booktext2Satz8[1]="plÃ¶tzlich";
        strArrayWoerterTeil1Booktext2Satz8[2]="abwÃ¤rts";
        strArrayWoerterTeil1Booktext2Satz8[3]="tiefen";
        strArrayWoerterTeil1Booktext2Satz8[4]="Brunnen";
        strArrayBooktextWords2[8]=strArrayWoerterTeil1Booktext2Satz8;
        String[] strArrayWoerterTeil1Booktext2Satz9=new String[4];
        strArrayWoerterTeil1Booktext2Satz9[0]="Entweder";
        strArrayWoerterTeil1Booktext2Satz9[1]="Brunnen";
        strArrayWoerterTeil1Booktext2Satz9[2]="langsam";
        strArrayWoerterTeil1Booktext2Satz9[3]="geschehen";
        strArrayBooktextWords2[9]=strArrayWoerterTeil1Booktext2Satz9;
        String[] strArrayWoerterTeil1Booktext2Satz10=new String[9];
        strArrayWoerterTeil1Booktext2Satz10[0]="Zuerst";
        strArrayWoerterTeil1Booktext2Satz10[1]="versuchte";
        strArrayWoerterTeil1Booktext2Satz10[2]="dunkel";
        strArrayWoerterTeil1Booktext2Satz10[3]="Brunnens";
        strArrayWoerterTeil1Booktext2Satz10[4]="bemerkte";
        strArrayWoerterTeil1Booktext2Satz10[5]="KÃ¼chenschrÃ¤nken";
        strArrayWoerterTeil1Booktext2Satz10[6]="BÃ¼cherbrettern";
        strArrayWoerterTeil1Booktext2Satz10[7]="Landkarten";
        strArrayWoerterTeil1Booktext2Satz10[8]="Haken";
        strArrayBooktextWords2[10]=strArrayWoerterTeil1Booktext2Satz10;
        String[] strArrayWoerterTeil1Booktext2Satz11=new String[4];
        strArrayWoerterTeil1Booktext2Satz11[0]="TÃ¶pfchen";
        strArrayWoerterTeil1Booktext2Satz11[1]="Aufschrift";
        strArrayWoerterTeil1Booktext2Satz11[2]="VerdruÃŸ";
        strArrayWoerterTeil1Booktext2Satz11[3]="leer";
        strArrayBooktextWords2[11]=strArrayWoerterTeil1Booktext2Satz11;
        String[] strArrayWoerterTeil1Booktext2Satz12=new String[7];
        strArrayWoerterTeil1Booktext2Satz12[0]="fallen lassen";
        strArrayWoerterTeil1Booktext2Satz12[1]="Furcht";
        strArrayWoerterTeil1Booktext2Satz12[2]="gelang";
        // 'Schrank' pairs with 'cupboards' at position 3 although it is singular. A phrase only
        // has to occur in its own segment, and 'Schrank' appears in German segment 12.
        strArrayWoerterTeil1Booktext2Satz12[3]="Schrank";
        strArrayWoerterTeil1Booktext2Satz12[4]="vorbeikam";
        strArrayWoerterTeil1Booktext2Satz12[5]="schieben";
        strArrayWoerterTeil1Booktext2Satz12[6]="tÃ¶ten";
        strArrayBooktextWords2[12]=strArrayWoerterTeil1Booktext2Satz12;
        String[] strArrayWoerterTeil1Booktext2Satz13=new String[4];
        strArrayWoerterTeil1Booktext2Satz13[0]="dachte";
        strArrayWoerterTeil1Booktext2Satz13[1]="solchen";
        strArrayWoerterTeil1Booktext2Satz13[2]="Treppe";
        strArrayWoerterTeil1Booktext2Satz13[3]="stolpere";
        strArrayBooktextWords2[13]=strArrayWoerterTeil1Booktext2Satz13;
        String[] strArrayWoerterTeil1Booktext2Satz14=new String[1];
        strArrayWoerterTeil1Booktext2Satz14[0]="mutig";
        // This is the last German list. After it, all 15 slots of both word arrays are set, one
        // list per segment in each language.
        strArrayBooktextWords2[14]=strArrayWoerterTeil1Booktext2Satz14;

    }
}
