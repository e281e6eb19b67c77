// Stand-in for the host IDE: DuplicateException, with the members the project calls.
package oracle.jdevimpl.oereditor;

public class DuplicateException extends Exception
{
}
