package ir.taldalia.zibazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibazi.R;
import ir.taldalia.zibazi.widget.Button;
import ir.taldalia.zibazi.widget.RoundBackgroundConstraintLayout;

/**
 * ViewBinding класс для макета keyboard.xml
 * 
 * Назначение: Предоставляет типизированные ссылки на все UI компоненты макета клавиатуры.
 */
public final class KeyboardBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. When built through inflate this is the caller's parent, not a
   * view created from R.layout.keyboard, so getRoot hands back that parent.
   */
  @NonNull
  private final View rootView;

  /** Кнопка алфавита [1][1] */
  @NonNull
  public final Button alphabet11;

  /** Кнопка алфавита [1][10] */
  @NonNull
  public final Button alphabet110;

  /** Кнопка алфавита [1][11] */
  @NonNull
  public final Button alphabet111;

  /** Кнопка алфавита [1][2] */
  @NonNull
  public final Button alphabet12;

  /** Кнопка алфавита [1][3] */
  @NonNull
  public final Button alphabet13;

  /** Кнопка алфавита [1][4] */
  @NonNull
  public final Button alphabet14;

  /** Кнопка алфавита [1][5] */
  @NonNull
  public final Button alphabet15;

  /** Кнопка алфавита [1][6] */
  @NonNull
  public final Button alphabet16;

  /** Кнопка алфавита [1][7] */
  @NonNull
  public final Button alphabet17;

  /** Кнопка алфавита [1][8] */
  @NonNull
  public final Button alphabet18;

  /** Кнопка алфавита [1][9] */
  @NonNull
  public final Button alphabet19;

  /** Кнопка алфавита [2][1] */
  @NonNull
  public final Button alphabet21;

  /** Кнопка алфавита [2][10] */
  @NonNull
  public final Button alphabet210;

  /** Кнопка алфавита [2][11] */
  @NonNull
  public final Button alphabet211;

  /** Кнопка алфавита [2][2] */
  @NonNull
  public final Button alphabet22;

  /** Кнопка алфавита [2][3] */
  @NonNull
  public final Button alphabet23;

  /** Кнопка алфавита [2][4] */
  @NonNull
  public final Button alphabet24;

  /** Кнопка алфавита [2][5] */
  @NonNull
  public final Button alphabet25;

  /** Кнопка алфавита [2][6] */
  @NonNull
  public final Button alphabet26;

  /** Кнопка алфавита [2][7] */
  @NonNull
  public final Button alphabet27;

  /** Кнопка алфавита [2][8] */
  @NonNull
  public final Button alphabet28;

  /** Кнопка алфавита [2][9] */
  @NonNull
  public final Button alphabet29;

  /** Кнопка алфавита [3][10] */
  @NonNull
  public final Button alphabet310;

  /** Кнопка алфавита [3][11] */
  @NonNull
  public final Button alphabet311;

  /** Кнопка алфавита [3][12] */
  @NonNull
  public final Button alphabet312;

  /** Кнопка алфавита [3][2] */
  @NonNull
  public final Button alphabet32;

  /** Кнопка алфавита [3][3] */
  @NonNull
  public final Button alphabet33;

  /** Кнопка алфавита [3][4] */
  @NonNull
  public final Button alphabet34;

  /** Кнопка алфавита [3][5] */
  @NonNull
  public final Button alphabet35;

  /** Кнопка алфавита [3][6] */
  @NonNull
  public final Button alphabet36;

  /** Кнопка алфавита [3][7] */
  @NonNull
  public final Button alphabet37;

  /** Кнопка алфавита [3][8] */
  @NonNull
  public final Button alphabet38;

  /** Кнопка алфавита [3][9] */
  @NonNull
  public final Button alphabet39;

  /** Контейнер для всех кнопок алфавита */
  @NonNull
  public final ConstraintLayout alphabetLayout;

  /** Направляющая для выравнивания по нижнему краю */
  @NonNull
  public final Guideline bottomGuideLine;

  /** Кнопка удаления */
  @NonNull
  public final Button buttonDelete;

  /** Кнопка подтверждения ввода */
  @NonNull
  public final Button buttonEnter;

  /** Кнопка пробела */
  @NonNull
  public final Button buttonSpace;

  /** Дополнительная направляющая для выравнивания */
  @NonNull
  public final Guideline guideline1393;

  /** Поле для редактирования пользовательского ввода */
  @NonNull
  public final EditText keyboardEditText;

  /** Контейнер с закругленным фоном для поля ввода */
  @NonNull
  public final RoundBackgroundConstraintLayout keyboardEditTextRoundBackgroundConstraintLayout;

  /** Левая направляющая для выравнивания кнопок */
  @NonNull
  public final Guideline leftGuideLine;

  /** Кнопка числовой клавиатуры [1][1] */
  @NonNull
  public final Button number11;

  /** Кнопка числовой клавиатуры [1][2] */
  @NonNull
  public final Button number12;

  /** Кнопка числовой клавиатуры [1][3] */
  @NonNull
  public final Button number13;

  /** Кнопка числовой клавиатуры [2][1] */
  @NonNull
  public final Button number21;

  /** Кнопка числовой клавиатуры [2][2] */
  @NonNull
  public final Button number22;

  /** Кнопка числовой клавиатуры [2][3] */
  @NonNull
  public final Button number23;

  /** Кнопка числовой клавиатуры [3][1] */
  @NonNull
  public final Button number31;

  /** Кнопка числовой клавиатуры [3][2] */
  @NonNull
  public final Button number32;

  /** Кнопка числовой клавиатуры [3][3] */
  @NonNull
  public final Button number33;

  /** Кнопка числовой клавиатуры [4][1] */
  @NonNull
  public final Button number41;

  /** Кнопка числовой клавиатуры [4][2] */
  @NonNull
  public final Button number42;

  /** Кнопка числовой клавиатуры [4][3] */
  @NonNull
  public final Button number43;

  /** Кнопка числовой клавиатуры [5][1] */
  @NonNull
  public final Button number51;

  /** Кнопка числовой клавиатуры [5][2] */
  @NonNull
  public final Button number52;

  /** Контейнер для всех кнопок числовой клавиатуры */
  @NonNull
  public final ConstraintLayout numbersLayout;

  /** Правая направляющая для выравнивания кнопок */
  @NonNull
  public final Guideline rightGuideLine;

  /** Верхняя направляющая для выравнивания кнопок */
  @NonNull
  public final Guideline topGuideLine;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each field
   * is set exactly once and is never null. The argument order must match the call at the end of
   * bind one for one. Several parameters share a type, so a swapped pair still compiles and
   * silently binds the wrong button.
   */
  private KeyboardBinding(@NonNull View rootView, @NonNull Button alphabet11,
      @NonNull Button alphabet110, @NonNull Button alphabet111, @NonNull Button alphabet12,
      @NonNull Button alphabet13, @NonNull Button alphabet14, @NonNull Button alphabet15,
      @NonNull Button alphabet16, @NonNull Button alphabet17, @NonNull Button alphabet18,
      @NonNull Button alphabet19, @NonNull Button alphabet21, @NonNull Button alphabet210,
      @NonNull Button alphabet211, @NonNull Button alphabet22, @NonNull Button alphabet23,
      @NonNull Button alphabet24, @NonNull Button alphabet25, @NonNull Button alphabet26,
      @NonNull Button alphabet27, @NonNull Button alphabet28, @NonNull Button alphabet29,
      @NonNull Button alphabet310, @NonNull Button alphabet311, @NonNull Button alphabet312,
      @NonNull Button alphabet32, @NonNull Button alphabet33, @NonNull Button alphabet34,
      @NonNull Button alphabet35, @NonNull Button alphabet36, @NonNull Button alphabet37,
      @NonNull Button alphabet38, @NonNull Button alphabet39, @NonNull ConstraintLayout alphabetLayout,
      @NonNull Guideline bottomGuideLine, @NonNull Button buttonDelete, @NonNull Button buttonEnter,
      @NonNull Button buttonSpace, @NonNull Guideline guideline1393,
      @NonNull EditText keyboardEditText,
      @NonNull RoundBackgroundConstraintLayout keyboardEditTextRoundBackgroundConstraintLayout,
      @NonNull Guideline leftGuideLine, @NonNull Button number11, @NonNull Button number12,
      @NonNull Button number13, @NonNull Button number21, @NonNull Button number22,
      @NonNull Button number23, @NonNull Button number31, @NonNull Button number32,
      @NonNull Button number33, @NonNull Button number41, @NonNull Button number42,
      @NonNull Button number43, @NonNull Button number51, @NonNull Button number52,
      @NonNull ConstraintLayout numbersLayout, @NonNull Guideline rightGuideLine,
      @NonNull Guideline topGuideLine) {
    // Plain assignments. The binding keeps references to views owned by the hierarchy and does not
    // create or detach any of them.
    this.rootView = rootView;
    this.alphabet11 = alphabet11;
    this.alphabet110 = alphabet110;
    this.alphabet111 = alphabet111;
    this.alphabet12 = alphabet12;
    this.alphabet13 = alphabet13;
    this.alphabet14 = alphabet14;
    this.alphabet15 = alphabet15;
    this.alphabet16 = alphabet16;
    this.alphabet17 = alphabet17;
    this.alphabet18 = alphabet18;
    this.alphabet19 = alphabet19;
    this.alphabet21 = alphabet21;
    this.alphabet210 = alphabet210;
    this.alphabet211 = alphabet211;
    this.alphabet22 = alphabet22;
    this.alphabet23 = alphabet23;
    this.alphabet24 = alphabet24;
    this.alphabet25 = alphabet25;
    this.alphabet26 = alphabet26;
    this.alphabet27 = alphabet27;
    this.alphabet28 = alphabet28;
    this.alphabet29 = alphabet29;
    this.alphabet310 = alphabet310;
    this.alphabet311 = alphabet311;
    this.alphabet312 = alphabet312;
    this.alphabet32 = alphabet32;
    this.alphabet33 = alphabet33;
    this.alphabet34 = alphabet34;
    this.alphabet35 = alphabet35;
    this.alphabet36 = alphabet36;
    this.alphabet37 = alphabet37;
    this.alphabet38 = alphabet38;
    this.alphabet39 = alphabet39;
    this.alphabetLayout = alphabetLayout;
    this.bottomGuideLine = bottomGuideLine;
    this.buttonDelete = buttonDelete;
    this.buttonEnter = buttonEnter;
    this.buttonSpace = buttonSpace;
    this.guideline1393 = guideline1393;
    this.keyboardEditText = keyboardEditText;
    this.keyboardEditTextRoundBackgroundConstraintLayout = keyboardEditTextRoundBackgroundConstraintLayout;
    this.leftGuideLine = leftGuideLine;
    this.number11 = number11;
    this.number12 = number12;
    this.number13 = number13;
    this.number21 = number21;
    this.number22 = number22;
    this.number23 = number23;
    this.number31 = number31;
    this.number32 = number32;
    this.number33 = number33;
    this.number41 = number41;
    this.number42 = number42;
    this.number43 = number43;
    this.number51 = number51;
    this.number52 = number52;
    this.numbersLayout = numbersLayout;
    this.rightGuideLine = rightGuideLine;
    this.topGuideLine = topGuideLine;
  }

  /**
   * Возвращает корневой View данного макета
   * @return корневой View
   */
  @Override
  @NonNull
  public View getRoot() {
    // After inflate, this is the container that received the inflated children, so it may also
    // hold views that are not part of the keyboard.
    return rootView;
  }

  /**
   * Создает и связывает ViewBinding экземпляр с макетом keyboard.xml
   * @param inflater LayoutInflater для создания View иерархии
   * @param parent контейнер для размещения клавиатуры
   * @return настроенный KeyboardBinding экземпляр
   * @throws NullPointerException если parent == null
   */
  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so the check is explicit. Without a parent, the
    // two-argument inflate below would return a detached view that nothing keeps, and bind would
    // then be called with null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attachToRoot argument, LayoutInflater attaches the inflated
    // views to parent and returns parent itself. The keyboard views are then searched for under
    // parent rather than under a separate root. Inflating twice into the same parent adds a second
    // set of views with the same ids, and bind can only reach whichever copy the search meets
    // first.
    inflater.inflate(R.layout.keyboard, parent);
    // Binding against parent fails with the NullPointerException from bind if the inflated layout
    // lacks any expected id.
    return bind(parent);
  }

  /**
   * Связывает ViewBinding экземпляр с существующим корневым View
   * @param rootView корневой View макета клавиатуры
   * @return связанный KeyboardBinding экземпляр
   * @throws NullPointerException если какой-либо элемент не найден
   */
  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // This single variable is reused for every lookup, so after an early break it still holds the
    // id that was not found. The exception message is built from that value. The suppression
    // covers lint's resource-type check on this plain int.
    @SuppressWarnings("ResourceType")
    int id;

    // Every failed lookup breaks out of this labelled block and falls through to the throw after
    // it. The only normal exit is the return at the end of the block. Lookups run in the order
    // written and stop at the first missing view, so only that one id is reported even when
    // several are absent. Moving a lookup changes which id is named, not whether binding fails.
    missingId: {
      // Поиск и привязка кнопок алфавита
      id = R.id.alphabet11;  // Кнопка алфавита [1][1]
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. If
      // rootView is not a ViewGroup, every lookup returns null and bind throws on the first id.
      Button alphabet11 = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout has no view with this id under rootView. A view whose id
      // matches but whose class is not Button would fail with a ClassCastException at the
      // assignment instead.
      if (alphabet11 == null) break missingId;

      id = R.id.alphabet110;  // Кнопка алфавита [1][10]
      Button alphabet110 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet110 == null) break missingId;

      id = R.id.alphabet111;  // Кнопка алфавита [1][11]
      Button alphabet111 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet111 == null) break missingId;

      id = R.id.alphabet12;  // Кнопка алфавита [1][2]
      Button alphabet12 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet12 == null) break missingId;

      id = R.id.alphabet13;  // Кнопка алфавита [1][3]
      Button alphabet13 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet13 == null) break missingId;

      id = R.id.alphabet14;  // Кнопка алфавита [1][4]
      Button alphabet14 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet14 == null) break missingId;

      id = R.id.alphabet15;  // Кнопка алфавита [1][5]
      Button alphabet15 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet15 == null) break missingId;

      id = R.id.alphabet16;  // Кнопка алфавита [1][6]
      Button alphabet16 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet16 == null) break missingId;

      id = R.id.alphabet17;  // Кнопка алфавита [1][7]
      Button alphabet17 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet17 == null) break missingId;

      id = R.id.alphabet18;  // Кнопка алфавита [1][8]
      Button alphabet18 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet18 == null) break missingId;

      id = R.id.alphabet19;  // Кнопка алфавита [1][9]
      Button alphabet19 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet19 == null) break missingId;

      id = R.id.alphabet21;  // Кнопка алфавита [2][1]
      Button alphabet21 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet21 == null) break missingId;

      id = R.id.alphabet210;  // Кнопка алфавита [2][10]
      Button alphabet210 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet210 == null) break missingId;

      id = R.id.alphabet211;  // Кнопка алфавита [2][11]
      Button alphabet211 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet211 == null) break missingId;

      id = R.id.alphabet22;  // Кнопка алфавита [2][2]
      Button alphabet22 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet22 == null) break missingId;

      id = R.id.alphabet23;  // Кнопка алфавита [2][3]
      Button alphabet23 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet23 == null) break missingId;

      id = R.id.alphabet24;  // Кнопка алфавита [2][4]
      Button alphabet24 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet24 == null) break missingId;

      id = R.id.alphabet25;  // Кнопка алфавита [2][5]
      Button alphabet25 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet25 == null) break missingId;

      id = R.id.alphabet26;  // Кнопка алфавита [2][6]
      Button alphabet26 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet26 == null) break missingId;

      id = R.id.alphabet27;  // Кнопка алфавита [2][7]
      Button alphabet27 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet27 == null) break missingId;

      id = R.id.alphabet28;  // Кнопка алфавита [2][8]
      Button alphabet28 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet28 == null) break missingId;

      id = R.id.alphabet29;  // Кнопка алфавита [2][9]
      Button alphabet29 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet29 == null) break missingId;

      // Row 3 ids start at position 2. No alphabet31 is looked up, so adding such a view to the
      // layout does not require a change here, but removing any id listed here breaks bind.
      id = R.id.alphabet310;  // Кнопка алфавита [3][10]
      Button alphabet310 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet310 == null) break missingId;

      id = R.id.alphabet311;  // Кнопка алфавита [3][11]
      Button alphabet311 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet311 == null) break missingId;

      id = R.id.alphabet312;  // Кнопка алфавита [3][12]
      Button alphabet312 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet312 == null) break missingId;

      id = R.id.alphabet32;  // Кнопка алфавита [3][2]
      Button alphabet32 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet32 == null) break missingId;

      id = R.id.alphabet33;  // Кнопка алфавита [3][3]
      Button alphabet33 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet33 == null) break missingId;

      id = R.id.alphabet34;  // Кнопка алфавита [3][4]
      Button alphabet34 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet34 == null) break missingId;

      id = R.id.alphabet35;  // Кнопка алфавита [3][5]
      Button alphabet35 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet35 == null) break missingId;

      id = R.id.alphabet36;  // Кнопка алфавита [3][6]
      Button alphabet36 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet36 == null) break missingId;

      id = R.id.alphabet37;  // Кнопка алфавита [3][7]
      Button alphabet37 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet37 == null) break missingId;

      id = R.id.alphabet38;  // Кнопка алфавита [3][8]
      Button alphabet38 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet38 == null) break missingId;

      id = R.id.alphabet39;  // Кнопка алфавита [3][9]
      Button alphabet39 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet39 == null) break missingId;

      // Контейнеры и элементы управления
      id = R.id.alphabetLayout;  // Основной контейнер кнопок алфавита
      // The container and guideline lookups are required just like the buttons. Deleting a
      // guideline from the layout, even one that only positions other views, makes bind throw.
      ConstraintLayout alphabetLayout = ViewBindings.findChildViewById(rootView, id);
      if (alphabetLayout == null) break missingId;

      id = R.id.bottomGuideLine;  // Нижняя направляющая для позиционирования
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) break missingId;

      id = R.id.buttonDelete;  // Кнопка удаления
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) break missingId;

      // The layout id is button_enter, while the field is buttonEnter. Renaming the id in XML
      // means changing R.id.button_enter here as well.
      id = R.id.button_enter;  // Кнопка подтверждения ввода
      Button buttonEnter = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnter == null) break missingId;

      // Same pattern as button_enter: the id button_space maps to the field buttonSpace.
      id = R.id.button_space;  // Кнопка пробела
      Button buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) break missingId;

      id = R.id.guideline1393;  // Дополнительная направляющая для выравнивания
      Guideline guideline1393 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1393 == null) break missingId;

      // Поле ввода и его контейнер
      id = R.id.keyboardEditText;  // Поле ввода
      // The declared type must be compatible with the view in the layout. An EditText subclass in
      // XML is accepted here, but a plain TextView would fail at the assignment.
      EditText keyboardEditText = ViewBindings.findChildViewById(rootView, id);
      if (keyboardEditText == null) break missingId;

      id = R.id.keyboardEditTextRoundBackgroundConstraintLayout;  // Контейнер с закругленным фоном
      // This must be the project's own RoundBackgroundConstraintLayout. A plain ConstraintLayout
      // with this id would not fit this declaration.
      RoundBackgroundConstraintLayout keyboardEditTextRoundBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardEditTextRoundBackgroundConstraintLayout == null) break missingId;

      id = R.id.leftGuideLine;  // Левая направляющая для позиционирования
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) break missingId;

      id = R.id.number11;  // Кнопка числовой клавиатуры [1][1]
      Button number11 = ViewBindings.findChildViewById(rootView, id);
      if (number11 == null) break missingId;

      id = R.id.number12;  // Кнопка числовой клавиатуры [1][2]
      Button number12 = ViewBindings.findChildViewById(rootView, id);
      if (number12 == null) break missingId;

      id = R.id.number13;  // Кнопка числовой клавиатуры [1][3]
      Button number13 = ViewBindings.findChildViewById(rootView, id);
      if (number13 == null) break missingId;

      id = R.id.number21;  // Кнопка числовой клавиатуры [2][1]
      Button number21 = ViewBindings.findChildViewById(rootView, id);
      if (number21 == null) break missingId;

      id = R.id.number22;  // Кнопка числовой клавиатуры [2][2]
      Button number22 = ViewBindings.findChildViewById(rootView, id);
      if (number22 == null) break missingId;

      id = R.id.number23;  // Кнопка числовой клавиатуры [2][3]
      Button number23 = ViewBindings.findChildViewById(rootView, id);
      if (number23 == null) break missingId;

      id = R.id.number31;  // Кнопка числовой клавиатуры [3][1]
      Button number31 = ViewBindings.findChildViewById(rootView, id);
      if (number31 == null) break missingId;

      id = R.id.number32;  // Кнопка числовой клавиатуры [3][2]
      Button number32 = ViewBindings.findChildViewById(rootView, id);
      if (number32 == null) break missingId;

      id = R.id.number33;  // Кнопка числовой клавиатуры [3][3]
      Button number33 = ViewBindings.findChildViewById(rootView, id);
      if (number33 == null) break missingId;

      id = R.id.number41;  // Кнопка числовой клавиатуры [4][1]
      Button number41 = ViewBindings.findChildViewById(rootView, id);
      if (number41 == null) break missingId;

      id = R.id.number42;  // Кнопка числовой клавиатуры [4][2]
      Button number42 = ViewBindings.findChildViewById(rootView, id);
      if (number42 == null) break missingId;

      id = R.id.number43;  // Кнопка числовой клавиатуры [4][3]
      Button number43 = ViewBindings.findChildViewById(rootView, id);
      if (number43 == null) break missingId;

      // The last numeric row has only two positions, number51 and number52. A third key in that
      // row would need its own field, constructor parameter and lookup.
      id = R.id.number51;  // Кнопка числовой клавиатуры [5][1]
      Button number51 = ViewBindings.findChildViewById(rootView, id);
      if (number51 == null) break missingId;

      id = R.id.number52;  // Кнопка числовой клавиатуры [5][2]
      Button number52 = ViewBindings.findChildViewById(rootView, id);
      if (number52 == null) break missingId;

      // numbersLayout is looked up after its buttons. The lookup order has no effect on the
      // result, since every search starts from rootView rather than from the container found
      // before it.
      id = R.id.numbersLayout;  // Основной контейнер кнопок числовой клавиатуры
      ConstraintLayout numbersLayout = ViewBindings.findChildViewById(rootView, id);
      if (numbersLayout == null) break missingId;

      id = R.id.rightGuideLine;  // Правая направляющая для позиционирования
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) break missingId;

      id = R.id.topGuideLine;  // Верхняя направляющая для позиционирования
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      // This is the last required view. Reaching the return below means all sixty lookups
      // succeeded, and nothing between here and the constructor can fail.
      if (topGuideLine == null) break missingId;

      // Если все элементы найдены, создаем экземпляр KeyboardBinding
      return new KeyboardBinding(rootView, alphabet11, alphabet110, alphabet111, alphabet12,
          alphabet13, alphabet14, alphabet15, alphabet16, alphabet17, alphabet18, alphabet19,
          alphabet21, alphabet210, alphabet211, alphabet22, alphabet23, alphabet24, alphabet25,
          alphabet26, alphabet27, alphabet28, alphabet29, alphabet310, alphabet311, alphabet312,
          alphabet32, alphabet33, alphabet34, alphabet35, alphabet36, alphabet37, alphabet38,
          alphabet39, alphabetLayout, bottomGuideLine, buttonDelete, buttonEnter, buttonSpace,
          guideline1393, keyboardEditText, keyboardEditTextRoundBackgroundConstraintLayout,
          leftGuideLine, number11, number12, number13, number21, number22, number23, number31,
          number32, number33, number41, number42, number43, number51, number52, numbersLayout,
          rightGuideLine, topGuideLine);
    }

    // Если элемент не найден, бросаем исключение с указанием ID отсутствующего элемента
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
