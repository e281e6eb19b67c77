// Stand-in for the host IDE's search event: the text searched for and how the search was started.
package oracle.javatools.ui.search;

import java.util.EventObject;

public class SearchEvent extends EventObject
{
  public enum Direction
  {
    FORWARD, BACKWARD
  }

  private final String _text;
  private final Direction _direction;
  private final boolean _fromClear;
  private final boolean _keypress;

  public SearchEvent(Object source, String text, Direction direction, boolean fromClear, boolean keypress)
  {
    super(source);
    _text = text;
    _direction = direction;
    _fromClear = fromClear;
    _keypress = keypress;
  }

  public String getSearchText()
  {
    return _text;
  }

  public Direction getDirection()
  {
    return _direction;
  }

  public boolean isFromClear()
  {
    return _fromClear;
  }

  public boolean isTriggeredByKeypress()
  {
    return _keypress;
  }
}
