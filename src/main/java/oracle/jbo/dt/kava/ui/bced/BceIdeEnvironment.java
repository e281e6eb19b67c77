package oracle.jbo.dt.kava.ui.bced;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.Properties;

import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;

/**
 * Defines the simple IDE environment of the Business Component Editor:
 * the main frame, the status line, the help browser and registry values.
 **/
public class BceIdeEnvironment {



  Frame frame=null;
  BceHelpPanel helpPanel = null;

   /**
    * Constructor for the BceIdeEnvironment Object
   **/

  public BceIdeEnvironment(
      Object jb, //Deep internal stuff
      String ideRootDir, //IDE Root Dir
      String sourcePath, //Default source path
      String classPath,  //Default class path
      String outputDirectory, //Default output Directory
      boolean asBeanDebugger) {
   }

   public void  setIdeFrame(Frame frame){
      this.frame = frame;
   }

   public Frame getIdeFrame(){
      return frame;
   }


   public int showMessageBox(String msg, int aType,int aButtons){
       return 0;
   }

   /**
    * Precondition: the frame passed to setIdeFrame must be a BceFrame. If it is null this throws
    * NullPointerException, and if it is another Frame it throws ClassCastException. Label and
    * value are joined by six spaces.
    */
   public void setStatusLine(String label,String value){
     ((BceFrame)frame).setStatusText(label+"      "+value);
   }


   /**
    * This is empty here, so the no-browser fallback in gotoHelp shows nothing unless a subclass
    * overrides it.
    */
   protected void executeHelpDialog(String url){}

   /**
    * Shows the help page with the configured browser command, or in the
    * help dialog when no browser command is set.
    * @param helpUrl    URL of the HTML page to be displayed in help
    * @throws MalformedURLException
    */
    public void  gotoHelp(String helpUrl) throws MalformedURLException {

        String cmd = BceApp.getInstance().getBrowserCommand();
        try{
          if ((cmd == null) || cmd.length() == 0 ){
              Properties props = BceApp.getBceProperties();
              String value = props.getProperty("oracle.bced.browser.warned");
              // The warning appears at most once. The flag is stored in the BCE properties and
              // saved, so it carries over to later runs.
              if((value == null) || !value.equals("true")){
                DtuUtil.errorMessageDialog(null,Res.getString(Res.NO_BROWSER),null);
                //Mark this warning so it doesn't show it again ..
                props.put("oracle.bced.browser.warned","true");
                BceApp.saveBceProperties();
              }
              executeHelpDialog(helpUrl);
              return;
          }

          // Runtime.exec(String) splits the command on whitespace, so a URL with spaces reaches
          // the browser as several arguments.
          cmd +=  " "+helpUrl;
          System.out.println("Executing command.. "+cmd);
          Process proc = Runtime.getRuntime().exec(cmd);
          if ( proc == null){
            Object[]  args = {cmd};
            DtuUtil.errorMessageDialog(null,Res.format(Res.BROWSER_ERROR,args),null);
          }
          else {
            proc.getOutputStream().close();
            drainStream(proc.getInputStream());
            drainStream(proc.getErrorStream());
          }
        }
        catch(Throwable ex){
          Object[]  args = {cmd};
          DtuUtil.errorMessageDialog(null,Res.format(Res.BROWSER_ERROR,args),ex);
        }

    }


    private static void drainStream(final InputStream in) {
      Thread t = new Thread() {
        public void run() {
          byte[] buf = new byte[1024];
          try {
            while (in.read(buf) != -1) {
            }
          } catch (IOException e) {
          } finally {
            try { in.close(); } catch (IOException e) { }
          }
        }
      };
      t.setDaemon(true);
      t.start();
    }

    protected void removeHelpDialog( DtiDialog baseDlg){
      // The help panel is dropped only when the closing dialog is not the panel's own parent
      // window.
      if ( (helpPanel != null) && (baseDlg != helpPanel.getParentWindow()) ){
          removeHelpDialog();
      }
    }


    public void removeHelpDialog(){
      if ( helpPanel != null){
          helpPanel.getParentWindow();
          helpPanel = null;
      }

    }

    /**
     * Returns the correct path to the online help file referenced by the online help id
     *
     * @param helpLoc the specific file identifier
     * @return the correct path to the file based upon environment
     */
    public static String getBceHelpUrl(String helpLoc) {

        // Only a "::" found after position 0 is split off. The substring then skips the two colons
        // and one more character. For example, "ab::/x.htm" has index 2, and substring(5) leaves
        // "x.htm".
        int index = helpLoc.indexOf("::");

        String helpLocation = helpLoc;
        if(index > 0){
            helpLocation = helpLocation.substring(index+3,helpLocation.length());
        }
        // A location that already starts with "file:" is returned as is, without checking that the
        // file exists.
        if(helpLocation.indexOf("file:") == 0) {
            return helpLocation;
        }

        String helpDir = BceApp.getInstance().getHelpDir()+"/wh/oracle/developing_bc_projects/" ;

        String fileName = helpDir + helpLocation;

        // Native separators are used only for the existence test. The returned URL keeps the
        // forward slashes.
        String testFile = fileName.replace('/', File.separatorChar);

        File file = new File(testFile);
        if(file.exists()) {
            // On Windows the extra slash turns "C:/dir/x.htm" into "file:/C:/dir/x.htm".
            String openSlashChar = ((DtuUtil.isWindows()) ? "/" : "");
            return "file:"+openSlashChar+fileName;
        }
        else {
            // When the file is missing, the user sees a dialog and the method returns null, so
            // callers must handle null.
            DtuUtil.errorMessageDialog(null,Res.getString(Res.UNDEF_HELP)+"\n\n      "+testFile,null);
        }
        return null;
    }

  public String getRegKeyValue(String root,String name){

       Properties props = BceApp.getBceProperties();

       String value = props.getProperty("oracle.registry."+name);
      // An empty or missing value is returned unchanged. Only ORACLE_HOME also shows a dialog,
      // because the nested if is the whole body of this if.
      if( (value == null) || value.length() ==0)
       if (name.equals("ORACLE_HOME"))
         DtuUtil.errorMessageDialog(null,Res.getString(Res.UNDEF_OHOME),null);

       return value;
  }
  public String getUserHomeDirectory(){

    return BceApp.getUserHomeDir();
  }

}
