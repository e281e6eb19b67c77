// Stand-in for the host IDE's oracle.ide.runner SimpleProcess: a plain version of what the project's code uses.
package oracle.ide.runner;

public class SimpleProcess
{
    public int execAndWait()
    {
        return 0;
    }

    public void setAddToProcessesFolder(boolean p0)
    {
    }

    public void setAddToTerminateMenu(boolean p0)
    {
    }

    public void setLabel(java.lang.String p0)
    {
    }

    public void setLogCommandString(boolean p0)
    {
    }

    public void setWorkingDirectory(java.io.File p0)
    {
    }
}
