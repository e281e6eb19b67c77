// Stand-in for the host IDE: AnnotationException, with the members the project calls.
package oracle.jdevimpl.oereditor;

public class AnnotationException extends Exception
{
  public void showExceptionDialog(Object o, String s)
  {
  }
  public AnnotationException(Exception exception)
  {
  }
  public void showExceptionDialog(Object o, Object o2)
  {
  }
}
