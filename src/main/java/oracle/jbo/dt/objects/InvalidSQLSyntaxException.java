package oracle.jbo.dt.objects;

/** Exception reporting a SQL syntax error together with its position
*/

public class InvalidSQLSyntaxException extends oracle.jbo.JboException
{
  /**
   * This is an index into the SQL text as it was given. It stays 0 unless the constructor sets it.
   */
  private int errorPosition = 0;

  /**
  *  Returns the integer pointing to the position in the original SQL 
  *  string where the error occurred.
  */
  public int getPosition()
  {
    return errorPosition;
  }
    
  /**
  * Construct an exception reporting the parse error and 
  *  the error position.
  */
  protected InvalidSQLSyntaxException(String SQLError, int errorPosition)
  {
    // The constructor is protected, so only this package or subclasses can create the exception.
    super(SQLError);
    this.errorPosition = errorPosition;
  }
  
}
