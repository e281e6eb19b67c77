/*
 * Holds a component, title, message and throwable so that DtuUtil can show the error dialog later,
 * on whatever thread runs this Runnable.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Component;

class DtuErrorMessageThread implements Runnable
{
    Component comp;
    String title;
    String msg;
    Throwable ex;

    public DtuErrorMessageThread(Component component, String myTitle, String message, Throwable e)
    {
        this.title = myTitle;
        this.comp   = component;
        this.msg   = message;
        this.ex    = e;
    }

    public void run() 
    {
        DtuUtil.doErrorMessageDialog(comp, title, msg, ex);
    }
}
