/*
 * Supplies a JboUIListener that never shows anything: every prompt gets one fixed answer, errors
 * and beeps are ignored, and lookups return null, zero or empty strings. The constructor stores
 * the new object in a static field, so getInstance returns the most recently built instance, or
 * null before any has been built. isJboNode is a separate static check on file names.
 */
package oracle.jbo.dt.kava;

import java.sql.Connection;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUIListener;

//==============================================================================
/**
 * JboUIListener implementation without a user interface; message boxes
 * are not shown and answer with a fixed result.
 */
public class BckRecognizer implements JboUIListener
  {
    static BckRecognizer instance = null;

    public BckRecognizer()
    {
      instance = this;
    }

    //==========================================================================
    public static BckRecognizer getInstance()
    {
        return instance;
    }

    //==========================================================================
    public static boolean isJboNode(String nodeLoc)
    {
      int index = nodeLoc.lastIndexOf(JboFileUtil.DOT_JBONODE_SUFFIX);

      // True only when the suffix ends the string; the index >= 0 test matters for a location one
      // character shorter than the suffix, where the not-found result of -1 would otherwise equal
      // length minus suffix length.
      return (index >= 0 && index == nodeLoc.length() - JboFileUtil.DOT_JBONODE_SUFFIX.length());
    }

    //==========================================================================
    public int messageBox(String title,
                          String message,
                          int buttonType,
                          int iconType)
    {
      // Every call gets the same constant, whatever the title, message, button or icon type.
      return 2;
    }

    //==========================================================================
    public void errorMessageBox(String message, java.lang.Throwable ex)
    {
    }

    //=========================================================================
    public void createBOM(JboApplication app)
    {
    }

    //==========================================================================
    public Connection getConnection(JboApplication app, String connectName)
    {
        return null;
    }

    public String getJdkBinPath(JboApplication app)
    {
        return "";
    }

    //=========================================================================
    public void beep()
    {
    }

    //=========================================================================
    public int setCursor(int id)
    {
        return 0;
    }

    public void updateUI() { }
}
