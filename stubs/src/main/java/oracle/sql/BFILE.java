/*
 * Stand-in for the database vendor's oracle.sql.BFILE: a pointer to a file outside the database, by
 * its directory and its file name.
 */
package oracle.sql;

public class BFILE extends Datum
{
  private final String dirAlias;
  private final String name;

  public BFILE(String dirAlias, String name)
  {
    this.dirAlias = dirAlias;
    this.name = name;
  }

  public String getDirAlias()
  { return dirAlias; }

  public String getName()
  { return name; }
}
