/*
 * Defines an immutable menu message holding an ordered list of items, each with an optional start
 * icon, a text label, an optional click action and a disabled flag, together with mutable builders
 * and a wire-format parser for both types. Values are set on a builder, which records what was set
 * in bit flags; buildPartial copies those values into a fresh message. Reading runs from a static
 * PARSER to a new builder, then to mergeFrom(CodedInputStream) and buildPartial. Writing runs
 * through writeTo, with the byte count cached by getSerializedSize. Each class keeps one shared
 * DEFAULT_INSTANCE, which every new builder starts from. The outer builder passes its item list to
 * built messages without copying, and copies it again before its next edit.
 */
package com.google.apps.card.v1;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Once built, a menu is not changed: items_ is assigned only by the no-argument constructor and by
 * the builder during buildPartial. The computed size and hash are cached in inherited fields.
 */
public final class OverflowMenu extends GeneratedMessage implements OverflowMenuOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * -1 means not yet checked and 1 means initialized; nothing in this class stores 0, so
    * isInitialized always ends up true.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Field 1 on the wire is length-delimited, so its tag byte is (1 << 3) | 2 = 10, the case the
    * builder's parse loop matches.
    */
   public static final int ITEMS_FIELD_NUMBER = 1;
   @SuppressWarnings("serial")
   private List<OverflowMenu.OverflowMenuItem> items_;
   private static final OverflowMenu DEFAULT_INSTANCE;
   private static final Parser<OverflowMenu> PARSER;

   /**
    * Leaves items_ unset; Builder.buildPartialRepeatedFields assigns it right after this
    * constructor runs.
    */
   private OverflowMenu(GeneratedMessage.Builder<?> builder) {
      super(builder);
   }

   /**
    * Called only to create DEFAULT_INSTANCE, which therefore has zero items.
    */
   private OverflowMenu() {
      this.items_ = Collections.emptyList();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return CardProto.internal_static_google_apps_card_v1_OverflowMenu_descriptor;
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return CardProto.internal_static_google_apps_card_v1_OverflowMenu_fieldAccessorTable.ensureFieldAccessorsInitialized(OverflowMenu.class, OverflowMenu.Builder.class);
   }

   /**
    * Returns the held list itself, without a copy; the builder clears its ownership bit before
    * handing a list over, so it never edits that list again.
    */
   public List<OverflowMenu.OverflowMenuItem> getItemsList() {
      return this.items_;
   }

   /**
    * Same list as getItemsList, typed as the read-only view; every built item is its own
    * OrBuilder.
    */
   public List<? extends OverflowMenu.OverflowMenuItemOrBuilder> getItemsOrBuilderList() {
      return this.items_;
   }

   public int getItemsCount() {
      return this.items_.size();
   }

   /**
    * An index outside 0 to getItemsCount() - 1 throws IndexOutOfBoundsException from the list.
    */
   public OverflowMenu.OverflowMenuItem getItems(int index) {
      return this.items_.get(index);
   }

   public OverflowMenu.OverflowMenuItemOrBuilder getItemsOrBuilder(int index) {
      return this.items_.get(index);
   }

   /**
    * The cached byte avoids repeating the check; with no required fields, the first call stores 1
    * and returns true.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Each item is written as its own length-delimited field 1 record, in list order, so parsing
    * appends them back in the same order. An empty list writes only the unknown fields, which go
    * last so that unrecognised data survives a parse-and-write round trip.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      for(int i = 0; i < this.items_.size(); ++i) {
         output.writeMessage(1, this.items_.get(i));
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * memoizedSize -1 means not yet computed. The total must match writeTo byte for byte, because
    * an enclosing message uses it as this message's length prefix. For example, one item whose
    * body is 5 bytes adds 1 tag byte, 1 length byte and 5 body bytes, giving 7.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;

         for(int i = 0; i < this.items_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, this.items_.get(i));
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Another type goes to the superclass comparison. Two menus are equal when their item lists are
    * equal element by element, in order, and their unknown fields match.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof OverflowMenu)) {
         return super.equals(obj);
      } else {
         OverflowMenu other = (OverflowMenu)obj;
         if (!this.getItemsList().equals(other.getItemsList())) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   /**
    * A stored value of 0 means not computed. The field number 1 and the list hash are mixed in
    * only when there are items, so an empty menu hashes to (779 + descriptor hash) * 29 +
    * unknown-fields hash. The constants have to stay as they are for equal messages to keep
    * hashing equally.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 779;
         hash = hash + getDescriptor().hashCode();
         if (this.getItemsCount() > 0) {
            hash = hash * 37 + 1;
            hash = hash * 53 + this.getItemsList().hashCode();
         }

         hash = hash * 29 + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * Every byte-source overload hands off to PARSER, which throws InvalidProtocolBufferException
    * for malformed input; an optional registry is passed through for extension lookup.
    */
   public static OverflowMenu parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static OverflowMenu parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static OverflowMenu parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static OverflowMenu parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static OverflowMenu parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static OverflowMenu parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Stream overloads go through GeneratedMessage.parseWithIOException, so failures reading the
    * stream reach the caller as IOException.
    */
   public static OverflowMenu parseFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
   }

   public static OverflowMenu parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix before the message body, so several messages can be read one
    * after another from the same stream.
    */
   public static OverflowMenu parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
   }

   public static OverflowMenu parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static OverflowMenu parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
   }

   public static OverflowMenu parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public OverflowMenu.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * The default instance's toBuilder takes its equality branch, so this returns an empty builder
    * without doing a merge.
    */
   public static OverflowMenu.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * The new builder starts empty, so merging the prototype shares the prototype's item list
    * rather than copying it; the first edit copies it.
    */
   public static OverflowMenu.Builder newBuilder(OverflowMenu prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * A non-default message is copied into a new builder through mergeFrom; the default instance
    * needs no merge because a new builder already matches it.
    */
   public OverflowMenu.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new OverflowMenu.Builder() : (new OverflowMenu.Builder()).mergeFrom(this);
   }

   /**
    * Ties the new builder to a parent, so edits made through the child mark the parent builder as
    * changed.
    */
   protected OverflowMenu.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
      OverflowMenu.Builder builder = new OverflowMenu.Builder(parent);
      return builder;
   }

   public static OverflowMenu getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<OverflowMenu> parser() {
      return PARSER;
   }

   public Parser<OverflowMenu> getParserForType() {
      return PARSER;
   }

   public OverflowMenu getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   static {
      // The runtime version check runs first, then DEFAULT_INSTANCE is created. It must exist
      // before any builder is made, since newBuilder calls DEFAULT_INSTANCE.toBuilder().
      RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 2, "", "OverflowMenu");
      DEFAULT_INSTANCE = new OverflowMenu();
      PARSER = new AbstractParser<OverflowMenu>() {
         // Builds the result without an initialization check. On any failure, the message read so
         // far is attached to the thrown InvalidProtocolBufferException; a plain IOException is
         // wrapped first so callers always get that one exception type.
         public OverflowMenu parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            OverflowMenu.Builder builder = OverflowMenu.newBuilder();

            try {
               builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
         }
      };
   }

   /**
    * One menu entry. startIcon and onClick have explicit presence bits; text and disabled count as
    * absent when they equal their defaults, empty and false.
    */
   public static final class OverflowMenuItem extends GeneratedMessage implements OverflowMenu.OverflowMenuItemOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Bit 1 marks startIcon as set and bit 2 marks onClick as set. This differs from the
       * builder's layout, where onClick is bit 4.
       */
      private int bitField0_;
      public static final int START_ICON_FIELD_NUMBER = 1;
      private Icon startIcon_;
      public static final int TEXT_FIELD_NUMBER = 2;
      @SuppressWarnings("serial")
      private volatile Object text_;
      public static final int ON_CLICK_FIELD_NUMBER = 3;
      private OnClick onClick_;
      public static final int DISABLED_FIELD_NUMBER = 4;
      private boolean disabled_;
      /**
       * Same meaning as the outer class's cache: -1 means unchecked and only 1 is ever stored.
       */
      private byte memoizedIsInitialized;
      private static final OverflowMenu.OverflowMenuItem DEFAULT_INSTANCE;
      private static final Parser<OverflowMenu.OverflowMenuItem> PARSER;

      /**
       * Sets the defaults first; buildPartial0 then overwrites only the fields whose builder bits
       * are set.
       */
      private OverflowMenuItem(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.text_ = "";
         this.disabled_ = false;
         this.memoizedIsInitialized = -1;
      }

      /**
       * Called only to create DEFAULT_INSTANCE, which has no icon, no click action, empty text and
       * disabled false.
       */
      private OverflowMenuItem() {
         this.text_ = "";
         this.disabled_ = false;
         this.memoizedIsInitialized = -1;
         this.text_ = "";
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return CardProto.internal_static_google_apps_card_v1_OverflowMenu_OverflowMenuItem_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return CardProto.internal_static_google_apps_card_v1_OverflowMenu_OverflowMenuItem_fieldAccessorTable.ensureFieldAccessorsInitialized(OverflowMenu.OverflowMenuItem.class, OverflowMenu.OverflowMenuItem.Builder.class);
      }

      /**
       * Returns whether bit 1 is set. This is the only way to tell an unset icon from one
       * explicitly set to Icon's default, since the getter returns a default for both.
       */
      public boolean hasStartIcon() {
         return (this.bitField0_ & 1) != 0;
      }

      /**
       * Never returns null; when unset it returns Icon.getDefaultInstance().
       */
      public Icon getStartIcon() {
         return this.startIcon_ == null ? Icon.getDefaultInstance() : this.startIcon_;
      }

      public IconOrBuilder getStartIconOrBuilder() {
         return this.startIcon_ == null ? Icon.getDefaultInstance() : this.startIcon_;
      }

      /**
       * After parsing, text_ holds bytes that readStringRequireUtf8 has already checked. The first
       * call decodes them and caches the String, so later calls skip decoding.
       */
      public String getText() {
         Object ref = this.text_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.text_ = s;
            return s;
         }
      }

      /**
       * Encodes once and caches the ByteString in place of the String, so repeated serialization
       * does not encode the text again.
       */
      public ByteString getTextBytes() {
         Object ref = this.text_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.text_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Returns whether bit 2 is set, which marks the click action as present.
       */
      public boolean hasOnClick() {
         return (this.bitField0_ & 2) != 0;
      }

      /**
       * Never returns null; when unset it returns OnClick.getDefaultInstance().
       */
      public OnClick getOnClick() {
         return this.onClick_ == null ? OnClick.getDefaultInstance() : this.onClick_;
      }

      public OnClickOrBuilder getOnClickOrBuilder() {
         return this.onClick_ == null ? OnClick.getDefaultInstance() : this.onClick_;
      }

      /**
       * Returns false both when unset and when set to false, because this field has no presence
       * bit.
       */
      public boolean getDisabled() {
         return this.disabled_;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Fields are written in field-number order, and default-valued text and disabled are left
       * out. For example, text "Hi" with disabled true and nothing else gives tag 18, length 2,
       * two bytes of text, tag 32 and the value 1: six bytes, then any unknown fields.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) != 0) {
            output.writeMessage(1, this.getStartIcon());
         }

         if (!GeneratedMessage.isStringEmpty(this.text_)) {
            GeneratedMessage.writeString(output, 2, this.text_);
         }

         if ((this.bitField0_ & 2) != 0) {
            output.writeMessage(3, this.getOnClick());
         }

         if (this.disabled_) {
            output.writeBool(4, this.disabled_);
         }

         this.getUnknownFields().writeTo(output);
      }

      /**
       * Must skip exactly the fields writeTo skips. For the "Hi" plus disabled example, that is
       * 1+1+2 for the text and 1+1 for the bool, totalling 6.
       */
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
               size += CodedOutputStream.computeMessageSize(1, this.getStartIcon());
            }

            if (!GeneratedMessage.isStringEmpty(this.text_)) {
               size += GeneratedMessage.computeStringSize(2, this.text_);
            }

            if ((this.bitField0_ & 2) != 0) {
               size += CodedOutputStream.computeMessageSize(3, this.getOnClick());
            }

            if (this.disabled_) {
               size += CodedOutputStream.computeBoolSize(4, this.disabled_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      /**
       * The message fields compare presence first, so an unset icon never equals an explicitly set
       * default icon. Text is compared as decoded Strings, so a String and a ByteString holding
       * the same characters count as equal.
       */
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof OverflowMenu.OverflowMenuItem)) {
            return super.equals(obj);
         } else {
            OverflowMenu.OverflowMenuItem other = (OverflowMenu.OverflowMenuItem)obj;
            if (this.hasStartIcon() != other.hasStartIcon()) {
               return false;
            } else if (this.hasStartIcon() && !this.getStartIcon().equals(other.getStartIcon())) {
               return false;
            } else if (!this.getText().equals(other.getText())) {
               return false;
            } else if (this.hasOnClick() != other.hasOnClick()) {
               return false;
            } else if (this.hasOnClick() && !this.getOnClick().equals(other.getOnClick())) {
               return false;
            } else if (this.getDisabled() != other.getDisabled()) {
               return false;
            } else {
               return this.getUnknownFields().equals(other.getUnknownFields());
            }
         }
      }

      /**
       * startIcon and onClick are mixed in only when present, while text and disabled are always
       * mixed in, even at their defaults. Each field adds 37 * hash + field number, then 53 * hash
       * + value hash, which keeps the hash in step with equals.
       */
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            if (this.hasStartIcon()) {
               hash = hash * 37 + 1;
               hash = hash * 53 + this.getStartIcon().hashCode();
            }

            hash = hash * 37 + 2;
            hash = hash * 53 + this.getText().hashCode();
            if (this.hasOnClick()) {
               hash = hash * 37 + 3;
               hash = hash * 53 + this.getOnClick().hashCode();
            }

            hash = hash * 37 + 4;
            hash = hash * 53 + Internal.hashBoolean(this.getDisabled());
            hash = hash * 29 + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      /**
       * The overloads below follow the outer class's pattern: byte sources go straight to PARSER,
       * and streams go through the IOException helpers.
       */
      public static OverflowMenu.OverflowMenuItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static OverflowMenu.OverflowMenuItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static OverflowMenu.OverflowMenuItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static OverflowMenu.OverflowMenuItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static OverflowMenu.OverflowMenuItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static OverflowMenu.OverflowMenuItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static OverflowMenu.OverflowMenuItem parseFrom(InputStream input) throws IOException {
         return GeneratedMessage.parseWithIOException(PARSER, input);
      }

      public static OverflowMenu.OverflowMenuItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static OverflowMenu.OverflowMenuItem parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
      }

      public static OverflowMenu.OverflowMenuItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static OverflowMenu.OverflowMenuItem parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessage.parseWithIOException(PARSER, input);
      }

      public static OverflowMenu.OverflowMenuItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public OverflowMenu.OverflowMenuItem.Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * The same default-instance shortcut as the outer newBuilder gives an empty item builder
       * without a merge.
       */
      public static OverflowMenu.OverflowMenuItem.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static OverflowMenu.OverflowMenuItem.Builder newBuilder(OverflowMenu.OverflowMenuItem prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * The default instance skips the merge because a new builder already holds exactly its
       * values.
       */
      public OverflowMenu.OverflowMenuItem.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new OverflowMenu.OverflowMenuItem.Builder() : (new OverflowMenu.OverflowMenuItem.Builder()).mergeFrom(this);
      }

      protected OverflowMenu.OverflowMenuItem.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
         OverflowMenu.OverflowMenuItem.Builder builder = new OverflowMenu.OverflowMenuItem.Builder(parent);
         return builder;
      }

      public static OverflowMenu.OverflowMenuItem getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<OverflowMenu.OverflowMenuItem> parser() {
         return PARSER;
      }

      public Parser<OverflowMenu.OverflowMenuItem> getParserForType() {
         return PARSER;
      }

      public OverflowMenu.OverflowMenuItem getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      static {
         // The version check runs before DEFAULT_INSTANCE is created, and DEFAULT_INSTANCE exists
         // before the parser can build anything from it.
         RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 2, "", "OverflowMenuItem");
         DEFAULT_INSTANCE = new OverflowMenu.OverflowMenuItem();
         PARSER = new AbstractParser<OverflowMenu.OverflowMenuItem>() {
            // Same failure handling as the outer parser: whatever was read before an error is
            // attached to the exception as the unfinished message.
            public OverflowMenu.OverflowMenuItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               OverflowMenu.OverflowMenuItem.Builder builder = OverflowMenu.OverflowMenuItem.newBuilder();

               try {
                  builder.mergeFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  throw e.setUnfinishedMessage(builder.buildPartial());
               } catch (UninitializedMessageException e) {
                  throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
               } catch (IOException e) {
                  throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
               }

               return builder.buildPartial();
            }
         };
      }

      /**
       * Mutable counterpart of OverflowMenuItem. Each message field is held either as a plain
       * value or through a lazily created nested builder, never both at once.
       */
      public static final class Builder extends GeneratedMessage.Builder<OverflowMenu.OverflowMenuItem.Builder> implements OverflowMenu.OverflowMenuItemOrBuilder {
         /**
          * Bit 1 marks startIcon set, 2 text, 4 onClick and 8 disabled; buildPartial0 maps these
          * onto the message's two-bit layout.
          */
         private int bitField0_;
         private Icon startIcon_;
         /**
          * Once created, this owns the icon value and startIcon_ stays null; all reads and writes
          * must then go through it.
          */
         private SingleFieldBuilder<Icon, Icon.Builder, IconOrBuilder> startIconBuilder_;
         /**
          * Holds a String or a ByteString, in the same way as the message's text_.
          */
         private Object text_;
         private OnClick onClick_;
         private SingleFieldBuilder<OnClick, OnClick.Builder, OnClickOrBuilder> onClickBuilder_;
         private boolean disabled_;

         public static final Descriptors.Descriptor getDescriptor() {
            return CardProto.internal_static_google_apps_card_v1_OverflowMenu_OverflowMenuItem_descriptor;
         }

         protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CardProto.internal_static_google_apps_card_v1_OverflowMenu_OverflowMenuItem_fieldAccessorTable.ensureFieldAccessorsInitialized(OverflowMenu.OverflowMenuItem.class, OverflowMenu.OverflowMenuItem.Builder.class);
         }

         /**
          * Starts with no values and no bits set.
          */
         private Builder() {
            this.startIcon_ = null;
            this.text_ = "";
            this.onClick_ = null;
            this.maybeForceBuilderInitialization();
         }

         private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.startIcon_ = null;
            this.text_ = "";
            this.onClick_ = null;
            this.maybeForceBuilderInitialization();
         }

         /**
          * When the library's alwaysUseFieldBuilders flag is on, nested builders are created at
          * once, so the code paths that go through them are the ones that run.
          */
         private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
               this.internalGetStartIconFieldBuilder();
               this.internalGetOnClickFieldBuilder();
            }

         }

         /**
          * Resets every field and bit. Nested builders are disposed so they stop reporting changes
          * to this builder, and nulled so later calls create new ones.
          */
         public OverflowMenu.OverflowMenuItem.Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.startIcon_ = null;
            if (this.startIconBuilder_ != null) {
               this.startIconBuilder_.dispose();
               this.startIconBuilder_ = null;
            }

            this.text_ = "";
            this.onClick_ = null;
            if (this.onClickBuilder_ != null) {
               this.onClickBuilder_.dispose();
               this.onClickBuilder_ = null;
            }

            this.disabled_ = false;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return CardProto.internal_static_google_apps_card_v1_OverflowMenu_OverflowMenuItem_descriptor;
         }

         public OverflowMenu.OverflowMenuItem getDefaultInstanceForType() {
            return OverflowMenu.OverflowMenuItem.getDefaultInstance();
         }

         /**
          * isInitialized is always true for these messages, so this never throws and returns the
          * same result as buildPartial.
          */
         public OverflowMenu.OverflowMenuItem build() {
            OverflowMenu.OverflowMenuItem result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Creates a new message on each call, so later edits to the builder do not reach messages
          * already built. When no bit is set, the message keeps its constructor defaults.
          */
         public OverflowMenu.OverflowMenuItem buildPartial() {
            OverflowMenu.OverflowMenuItem result = new OverflowMenu.OverflowMenuItem(this);
            if (this.bitField0_ != 0) {
               this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
         }

         /**
          * Translates builder bits into message bits. For example, builder bits 13 (startIcon,
          * onClick and disabled set) copy those three values and give the message bits 1 | 2 = 3.
          */
         private void buildPartial0(OverflowMenu.OverflowMenuItem result) {
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               // When a nested builder exists, its current state is built; otherwise the stored
               // value is used directly.
               result.startIcon_ = this.startIconBuilder_ == null ? this.startIcon_ : this.startIconBuilder_.build();
               to_bitField0_ |= 1;
            }

            if ((from_bitField0_ & 2) != 0) {
               // Copies the raw String or ByteString, so no decoding or encoding happens here.
               result.text_ = this.text_;
            }

            if ((from_bitField0_ & 4) != 0) {
               result.onClick_ = this.onClickBuilder_ == null ? this.onClick_ : this.onClickBuilder_.build();
               to_bitField0_ |= 2;
            }

            if ((from_bitField0_ & 8) != 0) {
               result.disabled_ = this.disabled_;
            }

            // The result was just created with no bits set, so the OR sets exactly the mapped
            // presence bits.
            result.bitField0_ |= to_bitField0_;
         }

         /**
          * Takes the typed path for this message type; any other Message is merged field by field
          * through descriptor-based reflection in the superclass.
          */
         public OverflowMenu.OverflowMenuItem.Builder mergeFrom(Message other) {
            if (other instanceof OverflowMenu.OverflowMenuItem) {
               return this.mergeFrom((OverflowMenu.OverflowMenuItem)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Merging the default instance changes nothing, so it returns at once.
          */
         public OverflowMenu.OverflowMenuItem.Builder mergeFrom(OverflowMenu.OverflowMenuItem other) {
            if (other == OverflowMenu.OverflowMenuItem.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasStartIcon()) {
                  // An icon that is already set is merged field by field rather than replaced.
                  this.mergeStartIcon(other.getStartIcon());
               }

               // Non-empty text replaces the current text. Empty text is ignored, so a merge
               // cannot clear a label: merging "" into "A" leaves "A".
               if (!other.getText().isEmpty()) {
                  this.text_ = other.text_;
                  this.bitField0_ |= 2;
                  this.onChanged();
               }

               if (other.hasOnClick()) {
                  this.mergeOnClick(other.getOnClick());
               }

               // Only true is copied, so merging can set disabled but never reset it to false.
               if (other.getDisabled()) {
                  this.setDisabled(other.getDisabled());
               }

               this.mergeUnknownFields(other.getUnknownFields());
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         /**
          * Reads tags until the end of input (tag 0) or an end-group tag that parseUnknownField
          * rejects. Tags are (field << 3) | wire type: 10, 18 and 26 are fields 1 to 3,
          * length-delimited, and 32 is field 4 as a varint.
          */
         public OverflowMenu.OverflowMenuItem.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            if (extensionRegistry == null) {
               throw new NullPointerException();
            } else {
               try {
                  boolean done = false;

                  while(!done) {
                     int tag = input.readTag();
                     switch (tag) {
                        case 0:
                           done = true;
                           break;
                        case 10:
                           // Parses into the nested builder, so a second field 1 record merges
                           // into the icon already read instead of replacing it.
                           input.readMessage(this.internalGetStartIconFieldBuilder().getBuilder(), extensionRegistry);
                           this.bitField0_ |= 1;
                           break;
                        case 18:
                           // Rejects text that is not valid UTF-8 at read time, so getText can
                           // later decode without checking.
                           this.text_ = input.readStringRequireUtf8();
                           this.bitField0_ |= 2;
                           break;
                        case 26:
                           input.readMessage(this.internalGetOnClickFieldBuilder().getBuilder(), extensionRegistry);
                           this.bitField0_ |= 4;
                           break;
                        case 32:
                           this.disabled_ = input.readBool();
                           this.bitField0_ |= 8;
                           break;
                        // Unrecognised fields are kept as unknown fields, so writeTo can emit them
                        // again.
                        default:
                           if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                              done = true;
                           }
                           break;
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // If the parse error wraps an IOException from the stream, that IOException is
                  // rethrown instead.
                  throw e.unwrapIOException();
               } finally {
                  // Runs even when parsing fails, so a parent builder still sees that this builder
                  // has changed.
                  this.onChanged();
               }

               return this;
            }
         }

         public boolean hasStartIcon() {
            return (this.bitField0_ & 1) != 0;
         }

         public Icon getStartIcon() {
            if (this.startIconBuilder_ == null) {
               return this.startIcon_ == null ? Icon.getDefaultInstance() : this.startIcon_;
            } else {
               return this.startIconBuilder_.getMessage();
            }
         }

         /**
          * Throws on null only when no nested builder exists. Otherwise the null is handed to
          * SingleFieldBuilder.setMessage.
          */
         public OverflowMenu.OverflowMenuItem.Builder setStartIcon(Icon value) {
            if (this.startIconBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.startIcon_ = value;
            } else {
               this.startIconBuilder_.setMessage(value);
            }

            this.bitField0_ |= 1;
            this.onChanged();
            return this;
         }

         /**
          * Builds builderForValue right away, so edits made to it afterwards do not reach this
          * field.
          */
         public OverflowMenu.OverflowMenuItem.Builder setStartIcon(Icon.Builder builderForValue) {
            if (this.startIconBuilder_ == null) {
               this.startIcon_ = builderForValue.build();
            } else {
               this.startIconBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 1;
            this.onChanged();
            return this;
         }

         /**
          * When a non-default icon is already set, the value is merged into it through a nested
          * builder, which getStartIconBuilder creates and marks as set. When none is set, the
          * value is simply stored.
          */
         public OverflowMenu.OverflowMenuItem.Builder mergeStartIcon(Icon value) {
            if (this.startIconBuilder_ == null) {
               if ((this.bitField0_ & 1) != 0 && this.startIcon_ != null && this.startIcon_ != Icon.getDefaultInstance()) {
                  this.getStartIconBuilder().mergeFrom(value);
               } else {
                  this.startIcon_ = value;
               }
            } else {
               this.startIconBuilder_.mergeFrom(value);
            }

            if (this.startIcon_ != null) {
               this.bitField0_ |= 1;
               this.onChanged();
            }

            return this;
         }

         /**
          * -2 is every bit except bit 1, so only the icon's presence bit is cleared. Disposing the
          * nested builder detaches it from this builder.
          */
         public OverflowMenu.OverflowMenuItem.Builder clearStartIcon() {
            this.bitField0_ &= -2;
            this.startIcon_ = null;
            if (this.startIconBuilder_ != null) {
               this.startIconBuilder_.dispose();
               this.startIconBuilder_ = null;
            }

            this.onChanged();
            return this;
         }

         /**
          * Marks the icon as set before handing out a nested builder, because the caller is
          * expected to edit through it. Changes made through the nested builder reach this
          * builder.
          */
         public Icon.Builder getStartIconBuilder() {
            this.bitField0_ |= 1;
            this.onChanged();
            return (Icon.Builder)this.internalGetStartIconFieldBuilder().getBuilder();
         }

         public IconOrBuilder getStartIconOrBuilder() {
            if (this.startIconBuilder_ != null) {
               return this.startIconBuilder_.getMessageOrBuilder();
            } else {
               return this.startIcon_ == null ? Icon.getDefaultInstance() : this.startIcon_;
            }
         }

         /**
          * Created on first use, starting from the current value or Icon's default. startIcon_ is
          * nulled so the nested builder holds the only copy.
          */
         private SingleFieldBuilder<Icon, Icon.Builder, IconOrBuilder> internalGetStartIconFieldBuilder() {
            if (this.startIconBuilder_ == null) {
               this.startIconBuilder_ = new SingleFieldBuilder<>(this.getStartIcon(), this.getParentForChildren(), this.isClean());
               this.startIcon_ = null;
            }

            return this.startIconBuilder_;
         }

         /**
          * Decodes bytes into a String and caches it; the bytes come either from a UTF-8-checked
          * read or from setTextBytes, which checks them.
          */
         public String getText() {
            Object ref = this.text_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.text_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         /**
          * Caches the encoded form so repeated calls do not encode the text again.
          */
         public ByteString getTextBytes() {
            Object ref = this.text_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.text_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * Sets bit 2 even for an empty string; the built message still treats empty text as
          * absent and does not write it.
          */
         public OverflowMenu.OverflowMenuItem.Builder setText(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.text_ = value;
               this.bitField0_ |= 2;
               this.onChanged();
               return this;
            }
         }

         /**
          * Restores the default instance's text; -3 clears bit 2 only.
          */
         public OverflowMenu.OverflowMenuItem.Builder clearText() {
            this.text_ = OverflowMenu.OverflowMenuItem.getDefaultInstance().getText();
            this.bitField0_ &= -3;
            this.onChanged();
            return this;
         }

         /**
          * Rejects bytes that are not valid UTF-8 before storing them, which keeps getText free to
          * decode without checking.
          */
         public OverflowMenu.OverflowMenuItem.Builder setTextBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               OverflowMenu.OverflowMenuItem.checkByteStringIsUtf8(value);
               this.text_ = value;
               this.bitField0_ |= 2;
               this.onChanged();
               return this;
            }
         }

         public boolean hasOnClick() {
            return (this.bitField0_ & 4) != 0;
         }

         /**
          * Uses the same two-mode storage as getStartIcon: the nested builder when one exists,
          * otherwise the stored value or OnClick's default.
          */
         public OnClick getOnClick() {
            if (this.onClickBuilder_ == null) {
               return this.onClick_ == null ? OnClick.getDefaultInstance() : this.onClick_;
            } else {
               return this.onClickBuilder_.getMessage();
            }
         }

         /**
          * Same rules as setStartIcon, using bit 4.
          */
         public OverflowMenu.OverflowMenuItem.Builder setOnClick(OnClick value) {
            if (this.onClickBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.onClick_ = value;
            } else {
               this.onClickBuilder_.setMessage(value);
            }

            this.bitField0_ |= 4;
            this.onChanged();
            return this;
         }

         public OverflowMenu.OverflowMenuItem.Builder setOnClick(OnClick.Builder builderForValue) {
            if (this.onClickBuilder_ == null) {
               this.onClick_ = builderForValue.build();
            } else {
               this.onClickBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 4;
            this.onChanged();
            return this;
         }

         /**
          * Works like mergeStartIcon: a non-default OnClick that is already set is merged into
          * through the nested builder, and otherwise the value replaces it.
          */
         public OverflowMenu.OverflowMenuItem.Builder mergeOnClick(OnClick value) {
            if (this.onClickBuilder_ == null) {
               if ((this.bitField0_ & 4) != 0 && this.onClick_ != null && this.onClick_ != OnClick.getDefaultInstance()) {
                  this.getOnClickBuilder().mergeFrom(value);
               } else {
                  this.onClick_ = value;
               }
            } else {
               this.onClickBuilder_.mergeFrom(value);
            }

            if (this.onClick_ != null) {
               this.bitField0_ |= 4;
               this.onChanged();
            }

            return this;
         }

         /**
          * -5 clears bit 4 only, and the nested builder is disposed and dropped.
          */
         public OverflowMenu.OverflowMenuItem.Builder clearOnClick() {
            this.bitField0_ &= -5;
            this.onClick_ = null;
            if (this.onClickBuilder_ != null) {
               this.onClickBuilder_.dispose();
               this.onClickBuilder_ = null;
            }

            this.onChanged();
            return this;
         }

         /**
          * Marks onClick as set before returning a nested builder whose edits reach this builder.
          */
         public OnClick.Builder getOnClickBuilder() {
            this.bitField0_ |= 4;
            this.onChanged();
            return (OnClick.Builder)this.internalGetOnClickFieldBuilder().getBuilder();
         }

         public OnClickOrBuilder getOnClickOrBuilder() {
            if (this.onClickBuilder_ != null) {
               return this.onClickBuilder_.getMessageOrBuilder();
            } else {
               return this.onClick_ == null ? OnClick.getDefaultInstance() : this.onClick_;
            }
         }

         /**
          * Created lazily from the current value; onClick_ is then nulled and the nested builder
          * owns the field.
          */
         private SingleFieldBuilder<OnClick, OnClick.Builder, OnClickOrBuilder> internalGetOnClickFieldBuilder() {
            if (this.onClickBuilder_ == null) {
               this.onClickBuilder_ = new SingleFieldBuilder<>(this.getOnClick(), this.getParentForChildren(), this.isClean());
               this.onClick_ = null;
            }

            return this.onClickBuilder_;
         }

         public boolean getDisabled() {
            return this.disabled_;
         }

         /**
          * Sets bit 8 even for false, which makes buildPartial0 copy the value; a false disabled
          * is still not written to the wire.
          */
         public OverflowMenu.OverflowMenuItem.Builder setDisabled(boolean value) {
            this.disabled_ = value;
            this.bitField0_ |= 8;
            this.onChanged();
            return this;
         }

         /**
          * -9 clears bit 8 only.
          */
         public OverflowMenu.OverflowMenuItem.Builder clearDisabled() {
            this.bitField0_ &= -9;
            this.disabled_ = false;
            this.onChanged();
            return this;
         }
      }
   }

   /**
    * Builds menus. Items are held either in a plain list or, after any builder-level access, in a
    * RepeatedFieldBuilder, which then owns them for the rest of this builder's life unless cleared
    * by a merge.
    */
   public static final class Builder extends GeneratedMessage.Builder<OverflowMenu.Builder> implements OverflowMenuOrBuilder {
      /**
       * Bit 1 means items_ is a private ArrayList this builder may edit in place. When it is
       * clear, items_ may be a list shared with a built message or an empty list that cannot be
       * changed.
       */
      private int bitField0_;
      private List<OverflowMenu.OverflowMenuItem> items_;
      /**
       * Once this exists, items_ is null and every item call goes through it.
       */
      private RepeatedFieldBuilder<OverflowMenu.OverflowMenuItem, OverflowMenu.OverflowMenuItem.Builder, OverflowMenu.OverflowMenuItemOrBuilder> itemsBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return CardProto.internal_static_google_apps_card_v1_OverflowMenu_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return CardProto.internal_static_google_apps_card_v1_OverflowMenu_fieldAccessorTable.ensureFieldAccessorsInitialized(OverflowMenu.class, OverflowMenu.Builder.class);
      }

      /**
       * Starts with the shared empty list; the first edit copies it into an ArrayList.
       */
      private Builder() {
         this.items_ = Collections.emptyList();
      }

      private Builder(AbstractMessage.BuilderParent parent) {
         super(parent);
         this.items_ = Collections.emptyList();
      }

      /**
       * With a RepeatedFieldBuilder present, that builder is emptied and kept, and items_ stays
       * null in its favour.
       */
      public OverflowMenu.Builder clear() {
         super.clear();
         this.bitField0_ = 0;
         if (this.itemsBuilder_ == null) {
            this.items_ = Collections.emptyList();
         } else {
            this.items_ = null;
            this.itemsBuilder_.clear();
         }

         this.bitField0_ &= -2;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return CardProto.internal_static_google_apps_card_v1_OverflowMenu_descriptor;
      }

      public OverflowMenu getDefaultInstanceForType() {
         return OverflowMenu.getDefaultInstance();
      }

      /**
       * isInitialized always returns true for these messages, so this never throws and returns the
       * same result as buildPartial.
       */
      public OverflowMenu build() {
         OverflowMenu result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * The item list must be handed over before buildPartial0 runs, because the message
       * constructor leaves items_ unset.
       */
      public OverflowMenu buildPartial() {
         OverflowMenu result = new OverflowMenu(this);
         this.buildPartialRepeatedFields(result);
         if (this.bitField0_ != 0) {
            this.buildPartial0(result);
         }

         this.onBuilt();
         return result;
      }

      /**
       * Wraps a builder-owned list as unmodifiable and clears bit 1, so the next edit copies it
       * instead of changing the built message. For example, after two adds, a build and a third
       * add, the built menu still has two items.
       */
      private void buildPartialRepeatedFields(OverflowMenu result) {
         if (this.itemsBuilder_ == null) {
            if ((this.bitField0_ & 1) != 0) {
               this.items_ = Collections.unmodifiableList(this.items_);
               this.bitField0_ &= -2;
            }

            result.items_ = this.items_;
         } else {
            result.items_ = this.itemsBuilder_.build();
         }

      }

      private void buildPartial0(OverflowMenu result) {
      }

      /**
       * Takes the typed path for OverflowMenu; any other Message is merged field by field by the
       * superclass.
       */
      public OverflowMenu.Builder mergeFrom(Message other) {
         if (other instanceof OverflowMenu) {
            return this.mergeFrom((OverflowMenu)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Items are appended, never replaced, so merging a menu with 2 items into one with 3 gives
       * 5, in that order.
       */
      public OverflowMenu.Builder mergeFrom(OverflowMenu other) {
         if (other == OverflowMenu.getDefaultInstance()) {
            return this;
         } else {
            if (this.itemsBuilder_ == null) {
               if (!other.items_.isEmpty()) {
                  // If this builder has no items, it shares the other message's list without
                  // copying and clears bit 1, so a later edit copies it first.
                  if (this.items_.isEmpty()) {
                     this.items_ = other.items_;
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureItemsIsMutable();
                     this.items_.addAll(other.items_);
                  }

                  this.onChanged();
               }
            } else if (!other.items_.isEmpty()) {
               // An empty RepeatedFieldBuilder is dropped in favour of sharing the other list. It
               // is recreated only when the alwaysUseFieldBuilders flag requires nested builders
               // at all times.
               if (this.itemsBuilder_.isEmpty()) {
                  this.itemsBuilder_.dispose();
                  this.itemsBuilder_ = null;
                  this.items_ = other.items_;
                  this.bitField0_ &= -2;
                  this.itemsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? this.internalGetItemsFieldBuilder() : null;
               } else {
                  this.itemsBuilder_.addAllMessages(other.items_);
               }
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * The loop runs until tag 0 or an end-group tag. Tag 10 is field 1, length-delimited, and
       * each such record becomes one item appended in the order read.
       */
      public OverflowMenu.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     case 10:
                        // Each item is parsed into a complete message of its own, so repeated
                        // field 1 records add separate items instead of merging.
                        OverflowMenu.OverflowMenuItem m = input.readMessage(OverflowMenu.OverflowMenuItem.parser(), extensionRegistry);
                        if (this.itemsBuilder_ == null) {
                           this.ensureItemsIsMutable();
                           this.items_.add(m);
                        } else {
                           this.itemsBuilder_.addMessage(m);
                        }
                        break;
                     default:
                        // Unrecognised fields are kept as unknown fields, so the built menu writes
                        // them out again.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                           done = true;
                        }
                        break;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // If the parse error wraps an IOException from the stream, that IOException is
               // rethrown instead.
               throw e.unwrapIOException();
            } finally {
               // Runs even when parsing fails, so a parent builder still learns that this builder
               // has changed.
               this.onChanged();
            }

            return this;
         }
      }

      /**
       * Copy-on-write: the first edit after building, merging or clearing copies the current list
       * into a new ArrayList and takes ownership by setting bit 1.
       */
      private void ensureItemsIsMutable() {
         if ((this.bitField0_ & 1) == 0) {
            this.items_ = new ArrayList<>(this.items_);
            this.bitField0_ |= 1;
         }

      }

      /**
       * The unmodifiable wrapper keeps callers from editing items_ directly, bypassing the
       * ownership copy.
       */
      public List<OverflowMenu.OverflowMenuItem> getItemsList() {
         return this.itemsBuilder_ == null ? Collections.unmodifiableList(this.items_) : this.itemsBuilder_.getMessageList();
      }

      public int getItemsCount() {
         return this.itemsBuilder_ == null ? this.items_.size() : this.itemsBuilder_.getCount();
      }

      public OverflowMenu.OverflowMenuItem getItems(int index) {
         return this.itemsBuilder_ == null ? this.items_.get(index) : this.itemsBuilder_.getMessage(index);
      }

      /**
       * Replaces an existing position; an index outside the list throws IndexOutOfBoundsException,
       * so this cannot grow the list.
       */
      public OverflowMenu.Builder setItems(int index, OverflowMenu.OverflowMenuItem value) {
         if (this.itemsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureItemsIsMutable();
            this.items_.set(index, value);
            this.onChanged();
         } else {
            this.itemsBuilder_.setMessage(index, value);
         }

         return this;
      }

      /**
       * Builds builderForValue right away; edits made to it later do not reach the stored item.
       */
      public OverflowMenu.Builder setItems(int index, OverflowMenu.OverflowMenuItem.Builder builderForValue) {
         if (this.itemsBuilder_ == null) {
            this.ensureItemsIsMutable();
            this.items_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.itemsBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends at the end. null is rejected here only when no RepeatedFieldBuilder exists.
       */
      public OverflowMenu.Builder addItems(OverflowMenu.OverflowMenuItem value) {
         if (this.itemsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureItemsIsMutable();
            this.items_.add(value);
            this.onChanged();
         } else {
            this.itemsBuilder_.addMessage(value);
         }

         return this;
      }

      /**
       * Inserts before the given index, shifting later items up; valid indexes run from 0 to the
       * current count.
       */
      public OverflowMenu.Builder addItems(int index, OverflowMenu.OverflowMenuItem value) {
         if (this.itemsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureItemsIsMutable();
            this.items_.add(index, value);
            this.onChanged();
         } else {
            this.itemsBuilder_.addMessage(index, value);
         }

         return this;
      }

      /**
       * Builds builderForValue at once and appends a snapshot of it.
       */
      public OverflowMenu.Builder addItems(OverflowMenu.OverflowMenuItem.Builder builderForValue) {
         if (this.itemsBuilder_ == null) {
            this.ensureItemsIsMutable();
            this.items_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.itemsBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public OverflowMenu.Builder addItems(int index, OverflowMenu.OverflowMenuItem.Builder builderForValue) {
         if (this.itemsBuilder_ == null) {
            this.ensureItemsIsMutable();
            this.items_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.itemsBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Makes the list builder-owned first, so the values are appended to a private copy and not
       * to a list shared with a built message.
       */
      public OverflowMenu.Builder addAllItems(Iterable<? extends OverflowMenu.OverflowMenuItem> values) {
         if (this.itemsBuilder_ == null) {
            this.ensureItemsIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.items_);
            this.onChanged();
         } else {
            this.itemsBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Goes back to the shared empty list and clears bit 1, so no copy is made until items are
       * added again.
       */
      public OverflowMenu.Builder clearItems() {
         if (this.itemsBuilder_ == null) {
            this.items_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.onChanged();
         } else {
            this.itemsBuilder_.clear();
         }

         return this;
      }

      /**
       * Copies a shared list before removing, so a built message holding that list is unaffected.
       */
      public OverflowMenu.Builder removeItems(int index) {
         if (this.itemsBuilder_ == null) {
            this.ensureItemsIsMutable();
            this.items_.remove(index);
            this.onChanged();
         } else {
            this.itemsBuilder_.remove(index);
         }

         return this;
      }

      /**
       * Switches this builder to RepeatedFieldBuilder mode for good; edits made through the
       * returned builder show up in the next build.
       */
      public OverflowMenu.OverflowMenuItem.Builder getItemsBuilder(int index) {
         return (OverflowMenu.OverflowMenuItem.Builder)this.internalGetItemsFieldBuilder().getBuilder(index);
      }

      /**
       * Reads from whichever storage is active; in plain-list mode this is the stored message
       * itself.
       */
      public OverflowMenu.OverflowMenuItemOrBuilder getItemsOrBuilder(int index) {
         return this.itemsBuilder_ == null ? this.items_.get(index) : this.itemsBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends OverflowMenu.OverflowMenuItemOrBuilder> getItemsOrBuilderList() {
         return this.itemsBuilder_ != null ? this.itemsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.items_);
      }

      /**
       * Appends a new item that starts from the default instance and returns its builder,
       * switching this builder to RepeatedFieldBuilder mode.
       */
      public OverflowMenu.OverflowMenuItem.Builder addItemsBuilder() {
         return (OverflowMenu.OverflowMenuItem.Builder)this.internalGetItemsFieldBuilder().addBuilder(OverflowMenu.OverflowMenuItem.getDefaultInstance());
      }

      public OverflowMenu.OverflowMenuItem.Builder addItemsBuilder(int index) {
         return (OverflowMenu.OverflowMenuItem.Builder)this.internalGetItemsFieldBuilder().addBuilder(index, OverflowMenu.OverflowMenuItem.getDefaultInstance());
      }

      /**
       * The returned builders are live; editing them changes the items this builder will produce.
       */
      public List<OverflowMenu.OverflowMenuItem.Builder> getItemsBuilderList() {
         return this.internalGetItemsFieldBuilder().getBuilderList();
      }

      /**
       * Seeds the RepeatedFieldBuilder with the current list and tells it whether that list is
       * owned (bit 1), so a shared list is copied before it is edited. items_ is then nulled.
       */
      private RepeatedFieldBuilder<OverflowMenu.OverflowMenuItem, OverflowMenu.OverflowMenuItem.Builder, OverflowMenu.OverflowMenuItemOrBuilder> internalGetItemsFieldBuilder() {
         if (this.itemsBuilder_ == null) {
            this.itemsBuilder_ = new RepeatedFieldBuilder<>(this.items_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
            this.items_ = null;
         }

         return this.itemsBuilder_;
      }
   }

   /**
    * Read-only accessors shared by OverflowMenuItem and its Builder, so code can read an item
    * without knowing whether it has been built.
    */
   public interface OverflowMenuItemOrBuilder extends MessageOrBuilder {
      boolean hasStartIcon();

      Icon getStartIcon();

      IconOrBuilder getStartIconOrBuilder();

      String getText();

      ByteString getTextBytes();

      boolean hasOnClick();

      OnClick getOnClick();

      OnClickOrBuilder getOnClickOrBuilder();

      boolean getDisabled();
   }
}
