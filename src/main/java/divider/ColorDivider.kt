package divider

/** The divider row of the add and colour lists (drawn by delegates.EmptyDelegate). */
object ColorDivider
