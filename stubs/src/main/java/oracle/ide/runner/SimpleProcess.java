// Stand-in for the host IDE's simple process: runs a command line and copies its output to the console.
package oracle.ide.runner;

import java.io.File;
import java.io.IOException;

public class SimpleProcess
{
    private final String[] _command;
    private File _workingDirectory;
    private String _label;
    private boolean _logCommandString;
    /**
     * The label and both add-to flags are only stored in this stub, which sends the process's
     * output to this JVM's own streams. The IDE's class shows the process and its output in the
     * IDE.
     */
    private boolean _addToProcessesFolder;
    private boolean _addToTerminateMenu;

    public SimpleProcess(String[] command)
    {
        _command = command;
    }

    public String[] getCommand()
    {
        return _command.clone();
    }

    public void setWorkingDirectory(File dir)
    {
        _workingDirectory = dir;
    }

    public void setLabel(String label)
    {
        _label = label;
    }

    public String getLabel()
    {
        return _label;
    }

    public void setLogCommandString(boolean log)
    {
        _logCommandString = log;
    }

    public void setAddToProcessesFolder(boolean add)
    {
        _addToProcessesFolder = add;
    }

    public void setAddToTerminateMenu(boolean add)
    {
        _addToTerminateMenu = add;
    }

    /** Runs the command and returns its exit code, or -1 when it cannot be started. */
    public int execAndWait()
    {
        if (_logCommandString)
        {
            System.out.println(String.join(" ", _command));
        }
        ProcessBuilder pb = new ProcessBuilder(_command).inheritIO();
        if (_workingDirectory != null)
        {
            pb.directory(_workingDirectory);
        }
        try
        {
            return pb.start().waitFor();
        }
        catch (IOException e)
        {
            System.out.println(e.getMessage());
            return -1;
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            return -1;
        }
    }
}
