// Stand-in for the host IDE's oracle.ide.exception ChangeVetoException: a plain version of what the project's code uses.
package oracle.ide.exception;

public class ChangeVetoException extends Exception
{
    public ChangeVetoException()
    {
    }

    public ChangeVetoException(String message)
    {
        super(message);
    }

}
