// Stand-in for the host IDE's oracle.ide.dialogs ProgressBar: a plain version of what the project's code uses.
package oracle.ide.dialogs;

public class ProgressBar
{
    public boolean hasUserCancelled()
    {
        return false;
    }

    public void setCancelable(boolean p0)
    {
    }

    public void setDoneStatus()
    {
    }

    public void start(java.lang.String p0, java.lang.String p1)
    {
    }

    public void updateProgress(java.lang.String p0, java.lang.String p1)
    {
    }

    public void updateProgress(int p0, java.lang.String p1, java.lang.String p2)
    {
    }

    public void waitUntilDone()
    {
    }
}
