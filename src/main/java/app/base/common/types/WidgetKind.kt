package app.base.common.types

/** The kinds of the app's home-screen widgets that the diagnostics status tells apart; ids are consecutive. */
enum class WidgetKind(val id: Int) {
    KIND_A(1),
    KIND_B(2),
    KIND_C(3),
    KIND_D(4),
    KIND_E(5),
    KIND_F(6),
    KIND_G(7),
    KIND_H(8),
    KIND_I(9),
    KIND_J(10),
}
