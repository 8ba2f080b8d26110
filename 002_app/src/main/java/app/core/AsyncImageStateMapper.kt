/*
 * Runs the request through the executor and maps the result to a Coil painter state. Success
 * converts the image to a painter. Error converts it only when an image is present, and otherwise
 * carries a null painter.
 */
package app.core

import coil3.compose.AsyncImagePainter

object AsyncImageStateMapper {
  suspend fun mapResult(
    executor: ImageExecutor,
    request: ImageLoadRequest,
  ): AsyncImagePainter.State {
    val result = executor.execute(request)

    return when (result) {
      is ImageLoadSuccess -> AsyncImagePainter.State.Success(
        PainterConversions.toPainter(result.image, request.context, 1), result
      )

      is ImageLoadError -> {
        val image = result.image
        AsyncImagePainter.State.Error(if (image != null) PainterConversions.toPainter(image, request.context, 1) else null, result)
      }
    }
  }
}
