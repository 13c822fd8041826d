/*
 * Binds a connection id, a sort order, a content id and a stream type name to the statement held
 * by the dao's __deleteAdapterOfUserDataManageModel, in that parameter order, and runs it once
 * inside a transaction on the dao's database.
 */
package app.database

import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.util.concurrent.Callable

public class UpdateCategoryCallable(
  private val dao: UserDataManageDaoImpl,
  private val connectionId: Long?,
  private val sortOrder: Int?,
  private val contentId: Long?,
  private val streamType: PSStreamType?,
) : Callable<Unit> {
  public override fun call() {
    // The acquired statement must be handed back through release, which the finally block does
    // even when execution throws.
    val _stmt: SupportSQLiteStatement = dao.__deleteAdapterOfUserDataManageModel.acquire()
    var _argIndex = 1
    if (connectionId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindLong(_argIndex, connectionId)
    }
    _argIndex = 2
    if (sortOrder == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindLong(_argIndex, sortOrder.toLong())
    }
    _argIndex = 3
    if (contentId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindLong(_argIndex, contentId)
    }
    _argIndex = 4
    // The stream type is bound as its enum constant name, and a null stream type binds SQL NULL.
    val _tmpstreamType: String? = if (streamType == null) {
      null
    } else {
      streamType.name
    }
    if (_tmpstreamType == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, _tmpstreamType)
    }
    // endTransaction commits only when setTransactionSuccessful has run, so a throw from
    // executeUpdateDelete rolls the change back.
    dao.__db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      dao.__db.setTransactionSuccessful()
    } finally {
      dao.__db.endTransaction()
      dao.__deleteAdapterOfUserDataManageModel.release(_stmt)
    }
  }
}
