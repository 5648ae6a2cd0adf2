package com.meltanex.meltanex3a_free;

/**
 * Der Buchtext aus BookText als HTML: die Sätze ohne und mit markierten Wörtern, dazu die
 * Satz-Indexe der aktuellen Seite.
 */
public class BookTextHtmlFormated {

    public String arrStrSentences_ohneWoerterMarkiert_SprVersion1[];
    public String arrStrSentences_ohneWoerterMarkiert_SprVersion2[];
    /**
     * Word j of a sentence is wrapped in the span class hntrgrnd_middlRndCrnr_(j+1) of
     * HtmlCodeSnippetsClass, in both languages, so a word and its translation get the same color.
     */
    public String arrStrSentences_mitWoerterMarkiert_SprVersion1[];
    public String arrStrSentences_mitWoerterMarkiert_SprVersion2[];
    public int intFirstArraySentenceOnCurrentPage = 0;     // Array-Index des ersten Satzes der aktuellen Seite
    public int intLastArraySentenceOnCurrentPage = 0;      // Array-Index des letzten Satzes der aktuellen Seite

    /**
     * All four arrays share one index, so sentence i is the same sentence in the plain and the
     * marked version of both languages.
     */
    public BookTextHtmlFormated() {
        BookText booktext = new BookText();
        arrStrSentences_ohneWoerterMarkiert_SprVersion1 = booktext.strArrayBooktext1;
        arrStrSentences_ohneWoerterMarkiert_SprVersion2 = booktext.strArrayBooktext2;
        arrStrSentences_mitWoerterMarkiert_SprVersion1 = markWords(booktext.strArrayBooktext1, booktext.strArrayBooktextWords1);
        arrStrSentences_mitWoerterMarkiert_SprVersion2 = markWords(booktext.strArrayBooktext2, booktext.strArrayBooktextWords2);
    }

    // Every occurrence of a word in its own sentence is marked.
    private String[] markWords(String[] strSentences, String[][] strWords) {
        // strWords needs a row for every sentence, or strWords[i] throws
        // ArrayIndexOutOfBoundsException. An empty row leaves its sentence unmarked.
        String[] strMarked = new String[strSentences.length];
        for (int i = 0; i < strSentences.length; i++) {
            // The copy starts from the plain sentence, so the plain array keeps its text.
            strMarked[i] = strSentences[i];
            for (int j = 0; j < strWords[i].length; j++) {
                // Example: the third word (j = 2) gets the class hntrgrnd_middlRndCrnr_3. replace
                // is literal, not a regex.
                strMarked[i] = strMarked[i].replace(strWords[i][j],
                        "<span class='hntrgrnd_middlRndCrnr_" + (j + 1) + "'>" + strWords[i][j] + "</span>");
            }
        }
        return strMarked;
    }
}
