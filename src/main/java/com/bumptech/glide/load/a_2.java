/*
 * Asks a list of ImageHeaderParser objects, in list order, for an image's type or orientation,
 * read from a file-descriptor rewinder, an InputStream or a ByteBuffer. Each public method wraps
 * its source in a callback that hands it to one parser and then tidies up in a finally block, so
 * the next parser gets the same input. For a stream that means reset(); for a rewinder, releasing
 * the wrapping stream and calling rewinder.a() again; for a buffer, passing it to A6.a_2.d. The
 * private loops h and d run the callbacks and stop at the first answer that is not UNKNOWN or -1.
 * A null stream or buffer gives UNKNOWN or -1 without asking any parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import h6.b_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import n6.w_2;

/**
 * Utility methods for interacting with the orientation and type of image data provided by {@link
 * ImageHeaderParser}s.
 */
public abstract class a_2 {
  /**
   * Each parser gets a new w_2 over a new FileInputStream on the descriptor from rewinder.a(). The
   * finally block releases that stream and calls rewinder.a() again, even when the parser throws.
   */
  public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder, final b_2 byteArrayPool)
      throws IOException {
    return h(parsers, new h_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        w_2 bufferedStream = null;
        try {
          bufferedStream = new w_2(
              new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
          return parser.b(bufferedStream);
        } finally {
          if (bufferedStream != null) {
            bufferedStream.release();
          }
          rewinder.a();
        }
      }
    });
  }

  public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> parsers,
      final InputStream is, final b_2 byteArrayPool) throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    // Streams without mark support are wrapped in w_2 so that mark and reset can be called on
    // them; streams that support marking are used as they are.
    final InputStream markedStream = !is.markSupported() ? new w_2(is, byteArrayPool)
        : is;
    // 5 * 1024 * 1024 = 5,242,880 bytes. By the InputStream contract, the reset() in each callback
    // returns to this point only while no more than that many bytes have been read since the mark.
    markedStream.mark(5 * 1024 * 1024);
    return h(parsers, new h_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.b(markedStream);
        } finally {
          markedStream.reset();
        }
      }
    });
  }

  public static ImageHeaderParser.ImageType g(List<ImageHeaderParser> parsers,
      final ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    return h(parsers, new h_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.d(buffer);
        } finally {
          // Runs after every parser, whether it returns or throws.
          A6.a_2.d(buffer);
        }
      }
    });
  }

  /**
   * Same rewinder handling as e, but asks for orientation through parser.c, which also receives
   * the pool.
   */
  public static int a(List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder, final b_2 byteArrayPool)
      throws IOException {
    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        w_2 bufferedStream = null;
        try {
          bufferedStream = new w_2(
              new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
          return parser.c(bufferedStream, byteArrayPool);
        } finally {
          if (bufferedStream != null) {
            bufferedStream.release();
          }
          rewinder.a();
        }
      }
    });
  }

  public static int b(List<ImageHeaderParser> parsers, final InputStream is,
      final b_2 byteArrayPool) throws IOException {
    if (is == null) {
      // -1 is the value d treats as "not determined".
      return -1;
    }

    final InputStream markedStream = !is.markSupported() ? new w_2(is, byteArrayPool)
        : is;
    markedStream.mark(5 * 1024 * 1024);
    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.c(markedStream, byteArrayPool);
        } finally {
          markedStream.reset();
        }
      }
    });
  }

  public static int c(List<ImageHeaderParser> parsers,
      final ByteBuffer byteBuffer, final b_2 byteArrayPool) throws IOException {
    if (byteBuffer == null) {
      return -1;
    }

    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.a(byteBuffer, byteArrayPool);
        } finally {
          A6.a_2.d(byteBuffer);
        }
      }
    });
  }

  /**
   * Stops at the first result other than UNKNOWN. For example, if three parsers would answer
   * UNKNOWN, X and Y, X is returned and the third parser is never called. An empty list, or one
   * where every parser answers UNKNOWN, gives UNKNOWN, and an exception from a callback ends the
   * loop.
   */
  private static ImageHeaderParser.ImageType h(List<ImageHeaderParser> parsers,
      h_2 callback) throws IOException {
    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType result = callback.a(parser);
      // Continue to the next parser if this one could not determine the type.
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        return result;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Same first-answer loop as h for orientation, with -1 as the value to skip; an empty list
   * returns -1.
   */
  private static int d(List<ImageHeaderParser> parsers,
      g_2 callback) throws IOException {
    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      final int result = callback.a(parser);
      // Continue to the next parser if this one could not determine the orientation.
      if (result != -1) {
        return result;
      }
    }

    return -1;
  }

  /**
   * Lets h and d loop without knowing the data source; each implementation restores its source
   * itself before returning.
   */
  private interface h_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser)
        throws IOException;
  }

  private interface g_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }
}
