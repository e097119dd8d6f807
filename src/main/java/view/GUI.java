/*
 * Implements the Swing window of a two-player card game client. It places six hand buttons, five
 * own slot buttons, five opponent slot buttons, score and turn labels and a save button on an
 * absolute layout. Clicks go to an AtorJogador that the frame creates and that exposes the Mesa.
 * Hand and slot clicks call selecionarCarta or selecionarDestino, then store the chosen card's
 * image name in a per-slot list, so the card shows on its target slot before the move is saved.
 * The refresh methods re-read the Mesa on every call, and notificarResultado turns integer result
 * codes into dialog messages.
 */
package view;

import control.Mesa;

import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import model.Jogador;

import rede.AtorJogador;

/**
 * The frame holds every component in a field so that the refresh methods can update icons and
 * labels after construction. All game state lives behind atorJogador.getMesa(). The only state
 * this class owns is the ten provisional image lists and the text of btnSalvarMovimento.
 */
public class GUI extends JFrame {

    /**
     * JFrame is Serializable, so a fixed serialVersionUID is declared to keep the serialized form
     * stable across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Assigned inside getjContentPane rather than in the constructor body. Each listener and
     * refresh method reads the Mesa through this reference when it runs, so the reference must not
     * be replaced while the frame is in use.
     */
    protected AtorJogador atorJogador;

    protected JPanel jContentPane = null;

    /**
     * Panel with a null layout that getjContentPane builds and returns. The constructor installs
     * it as the content pane and then adds the tabbed pane to it, so it is non-null only after
     * getjContentPane has run.
     */
    private JPanel jContentPane_1;

    private JMenuBar jMenuBar1 = null;

    private JMenu menuJogo = null;

    /**
     * Each of the three menu items is created once, lazily, by its getJMenuItem method. The method
     * returns the existing item when the field is already set.
     */
    private JMenuItem jMenuItem1 = null;

    private JMenuItem jMenuItem2 = null;

    private JMenuItem jMenuItem3 = null;

    /**
     * Hand buttons 0 to 5. The digit in each name is the hand position passed to selecionarCarta
     * and read back through getCartaMao in atualizarMao.
     */
    JButton btnCartaMao0 = null;

    JButton btnCartaMao1 = null;

    JButton btnCartaMao2 = null;

    JButton btnCartaMao3 = null;

    JButton btnCartaMao4 = null;

    JButton btnCartaMao5 = null;

    /**
     * Own slot buttons 0 to 4. Their handlers call selecionarDestino with owner 1, and
     * atualizarSlots draws them from getSlotJogador1 and the cartasSlotNJogador lists.
     */
    JButton btnSlotJogador0 = null;

    JButton btnSlotJogador1 = null;

    JButton btnSlotJogador2 = null;

    JButton btnSlotJogador3 = null;

    JButton btnSlotJogador4 = null;

    /**
     * Opponent slot buttons 0 to 4. Their handlers call selecionarDestino with owner 2, and they
     * only preview origin cards whose getTipoBaralho() is 0.
     */
    JButton btnSlotAdversario0 = null;

    JButton btnSlotAdversario1 = null;

    JButton btnSlotAdversario2 = null;

    JButton btnSlotAdversario3 = null;

    JButton btnSlotAdversario4 = null;

    /**
     * Its label text also works as a two-state flag: atualizarBotao switches between exactly
     * "Salvar Movimento" and "Finalizar Fase", and getTextoBotao exposes the current value to
     * callers.
     */
    JButton btnSalvarMovimento = null;

    JLabel lblTurno = null;

    /**
     * Holds the turn number. It starts as "1" and is rewritten by atualizarTurno from
     * Mesa.getTurno().
     */
    JLabel lblTurnoValor = null;

    JLabel lblXPlacar = null;

    /**
     * Score of Jogador 1, rewritten by atualizarPontos. lblJogador2Pontos holds Jogador 2's score
     * the same way.
     */
    JLabel lblJogador1Pontos = null;

    JLabel lblJogador2Pontos = null;

    /**
     * Starts with placeholder text and is replaced, together with lblJogador2Nome, by
     * atualizarNomes.
     */
    JLabel lblJogador1Nome = null;

    JLabel lblJogador2Nome = null;

    JLabel lblJogada = null;

    /**
     * Shows Jogador 1's getMovimentosRealizados() count after each call to
     * atualizarMovimentosRealizados. It starts at "0".
     */
    JLabel lblJogadaValor = null;

    JLabel lblCartaSelecionada = null;

    /**
     * Shows the number and type of the Mesa's current origin card, set by
     * atualizarLabelUltimaCartaSelecionada. It reads "Nenhuma" until the first hand click.
     */
    JLabel lblNomeCartaSelecionada = null;

    JSeparator jsPlacarJogada = null;

    JSeparator jsTurnoMovimento = null;

    JSeparator jsAdversarioPlacar = null;

    JTextArea jtAcoes = null;

    /**
     * Provisional image names previewed on own slot 0, with the newest entry last. An entry here
     * takes precedence over the Mesa's top card in atualizarSlots. The 3 passed to the constructor
     * is only an initial capacity, and the list grows past it.
     */
    ArrayList<String> cartasSlot0Jogador = new ArrayList<String>(3);

    ArrayList<String> cartasSlot1Jogador = new ArrayList<String>(3);

    ArrayList<String> cartasSlot2Jogador = new ArrayList<String>(3);

    ArrayList<String> cartasSlot3Jogador = new ArrayList<String>(3);

    ArrayList<String> cartasSlot4Jogador = new ArrayList<String>(3);

    /**
     * Opponent-side counterpart of cartasSlot0Jogador. It is filled only when the origin card's
     * getTipoBaralho() is 0 and the destination owner is 2.
     */
    ArrayList<String> cartasSlot0Adversario = new ArrayList<String>(3);

    ArrayList<String> cartasSlot1Adversario = new ArrayList<String>(3);

    ArrayList<String> cartasSlot2Adversario = new ArrayList<String>(3);

    ArrayList<String> cartasSlot3Adversario = new ArrayList<String>(3);

    ArrayList<String> cartasSlot4Adversario = new ArrayList<String>(3);

    /**
     * Builds the whole window. The order matters: getjContentPane must run before the tabbed pane
     * is added, because jContentPane_1 and atorJogador are only created inside it.
     */
    public GUI() throws HeadlessException {

        setSize(990, 725);
        // Closing the window ends the JVM, so no connection clean-up runs unless desconectar was
        // chosen first.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setLocationRelativeTo(null);
        // Resizing is disabled because every component uses fixed pixel bounds under a null
        // layout. A larger window would only add empty space, and a smaller one would clip the
        // hand row at y 466 to 662.
        setResizable(false);
        setTitle("19");
        // Creates every component, the menu bar and the AtorJogador as a side effect, then
        // installs the returned panel.
        setContentPane(getjContentPane());

        JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
        tabbedPane.setBounds(785, 47, 5, 5);
        jContentPane_1.add(tabbedPane);

    }

    /**
     * Drops every provisional preview on both sides, then repaints the slots. Afterwards each slot
     * shows only its Mesa top card, or no icon if the Mesa slot is empty.
     */
    public void apagarMovimentosProvisorios() {
        cartasSlot0Jogador.clear();
        cartasSlot1Jogador.clear();
        cartasSlot2Jogador.clear();
        cartasSlot3Jogador.clear();
        cartasSlot4Jogador.clear();

        cartasSlot0Adversario.clear();
        cartasSlot1Adversario.clear();
        cartasSlot2Adversario.clear();
        cartasSlot3Adversario.clear();
        cartasSlot4Adversario.clear();
        // Without this repaint the slot buttons would keep showing the cleared preview images
        // until the next slot or hand click.
        atualizarSlots();
    }

    /**
     * Withdraws the newest preview from one slot list. Owner 1 selects the own lists and any other
     * owner value selects the opponent lists; an index outside 0 to 4 does nothing. The chosen
     * list must not be empty, because remove(size() - 1) on an empty ArrayList throws
     * IndexOutOfBoundsException. The click handlers therefore call isArrayCartaSlotVazio first.
     */
    public void removerCartaOrigem(int donoSlot, int indexSlot) {
        if (donoSlot == 1) {
            switch (indexSlot) {

                case 0: {
                    // Removes by index, not by value. For a list ["a", "b"], size() - 1 is 1, so
                    // "b" is removed and "a" becomes the image atualizarSlots shows.
                    cartasSlot0Jogador.remove(cartasSlot0Jogador.size() - 1);
                    break;
                }

                case 1: {
                    cartasSlot1Jogador.remove(cartasSlot1Jogador.size() - 1);
                    break;
                }

                case 2: {
                    cartasSlot2Jogador.remove(cartasSlot2Jogador.size() - 1);
                    break;
                }

                case 3: {
                    cartasSlot3Jogador.remove(cartasSlot3Jogador.size() - 1);
                    break;
                }

                case 4: {
                    cartasSlot4Jogador.remove(cartasSlot4Jogador.size() - 1);
                    break;
                }

                default:
                    break;
            }
        } else {
            switch (indexSlot) {

                case 0: {
                    cartasSlot0Adversario.remove(cartasSlot0Adversario.size() - 1);
                    break;
                }

                case 1: {
                    cartasSlot1Adversario.remove(cartasSlot1Adversario.size() - 1);
                    break;
                }

                case 2: {
                    cartasSlot2Adversario.remove(cartasSlot2Adversario.size() - 1);
                    break;
                }

                case 3: {
                    cartasSlot3Adversario.remove(cartasSlot3Adversario.size() - 1);
                    break;
                }

                case 4: {
                    cartasSlot4Adversario.remove(cartasSlot4Adversario.size() - 1);
                    break;
                }

                default:
                    break;
            }
        }

    }

    /**
     * Appends an image name as the newest preview for one slot, using the same owner rule as
     * removerCartaOrigem (1 for own lists, anything else for opponent lists). An index outside 0
     * to 4 is ignored. Duplicates are allowed, and the string is stored as given.
     */
    private void adicionarCartaOrigem(int donoSlot, int indexSlot, String carta) {
        if (donoSlot == 1) {
            switch (indexSlot) {

                case 0: {
                    cartasSlot0Jogador.add(carta);
                    break;
                }

                case 1: {
                    cartasSlot1Jogador.add(carta);
                    break;
                }

                case 2: {
                    cartasSlot2Jogador.add(carta);
                    break;
                }

                case 3: {
                    cartasSlot3Jogador.add(carta);
                    break;
                }

                case 4: {
                    cartasSlot4Jogador.add(carta);
                    break;
                }

                default:
                    break;
            }
        } else {
            switch (indexSlot) {

                case 0: {
                    cartasSlot0Adversario.add(carta);
                    break;
                }

                case 1: {
                    cartasSlot1Adversario.add(carta);
                    break;
                }

                case 2: {
                    cartasSlot2Adversario.add(carta);
                    break;
                }

                case 3: {
                    cartasSlot3Adversario.add(carta);
                    break;
                }

                case 4: {
                    cartasSlot4Adversario.add(carta);
                    break;
                }

                default:
                    break;
            }
        }
    }

    /**
     * Tells whether a slot's preview list is empty, using the same owner and index mapping as
     * removerCartaOrigem. The click handlers use it to guard the removal.
     */
    protected boolean isArrayCartaSlotVazio(int donoSlot, int indexSlot) {
        if (donoSlot == 1) {
            switch (indexSlot) {

                case 0: {
                    return cartasSlot0Jogador.isEmpty();
                }

                case 1: {
                    return cartasSlot1Jogador.isEmpty();
                }

                case 2: {
                    return cartasSlot2Jogador.isEmpty();
                }

                case 3: {
                    return cartasSlot3Jogador.isEmpty();
                }

                case 4: {
                    return cartasSlot4Jogador.isEmpty();
                }

                default:
                    break;
            }
        } else {
            switch (indexSlot) {

                case 0: {
                    return cartasSlot0Adversario.isEmpty();
                }

                case 1: {
                    return cartasSlot1Adversario.isEmpty();
                }

                case 2: {
                    return cartasSlot2Adversario.isEmpty();
                }

                case 3: {
                    return cartasSlot3Adversario.isEmpty();
                }

                case 4: {
                    return cartasSlot4Adversario.isEmpty();
                }

                default:
                    break;
            }
        }

        // Reached only for an index outside 0 to 4. It shows a fixed dialog and returns false, so
        // the caller then calls removerCartaOrigem, whose default branch ignores that index. No
        // list is changed.
        JOptionPane.showMessageDialog(this, "metodo slo");
        return false;
    }

    /**
     * Redraws the six hand buttons from Jogador 1 of the Mesa. A null card at a position clears
     * that button's icon, so an emptied hand position shows a blank button.
     */
    public void atualizarMao() {
        // Always reads player index 1. The hand shown is that player's hand, whichever side the
        // local user is on in the Mesa.
        Jogador jogador = atorJogador.getMesa().getJogador(1);

        if (jogador.getCartaMao(0) != null) {
            // Icons are loaded from the classpath as /img/ + getCartaImg() + .png. Every card
            // image name must therefore match a .png resource in that folder for the ImageIcon to
            // be built.
            btnCartaMao0.setIcon(new ImageIcon(getClass().getResource("/img/" + jogador.getCartaMao(0).getCartaImg() + ".png")));
        } else {
            btnCartaMao0.setIcon(null);
        }

        if (jogador.getCartaMao(1) != null) {
            btnCartaMao1.setIcon(new ImageIcon(getClass().getResource("/img/" + jogador.getCartaMao(1).getCartaImg() + ".png")));
        } else {
            btnCartaMao1.setIcon(null);
        }

        if (jogador.getCartaMao(2) != null) {
            btnCartaMao2.setIcon(new ImageIcon(getClass().getResource("/img/" + jogador.getCartaMao(2).getCartaImg() + ".png")));
        } else {
            btnCartaMao2.setIcon(null);
        }
        if (jogador.getCartaMao(3) != null) {
            btnCartaMao3.setIcon(new ImageIcon(getClass().getResource("/img/" + jogador.getCartaMao(3).getCartaImg() + ".png")));
        } else {
            btnCartaMao3.setIcon(null);
        }

        if (jogador.getCartaMao(4) != null) {
            btnCartaMao4.setIcon(new ImageIcon(getClass().getResource("/img/" + jogador.getCartaMao(4).getCartaImg() + ".png")));
        } else {
            btnCartaMao4.setIcon(null);
        }

        if (jogador.getCartaMao(5) != null) {
            btnCartaMao5.setIcon(new ImageIcon(getClass().getResource("/img/" + jogador.getCartaMao(5).getCartaImg() + ".png")));
        } else {
            btnCartaMao5.setIcon(null);
        }
    }

    /**
     * Redraws all ten slot buttons. For each slot it picks one of three cases: the newest
     * provisional image if that slot's list is non-empty, otherwise the Mesa slot's top card if
     * the slot is not empty, otherwise no icon.
     */
    public void atualizarSlots() {

        Mesa mesa = atorJogador.getMesa();

        // Atualiza a View local
        if (!mesa.getSlotJogador1(0).isVazio()) {
            if (cartasSlot0Jogador.isEmpty()) {
                btnSlotJogador0.setIcon(new ImageIcon(getClass().getResource("/img/" + mesa.getSlotJogador1(0).getCartaTopo().getCartaImg() + ".png")));
            } else {
                // The preview takes precedence over the real top card, so the player sees where
                // the selected card would go before salvarMovimento commits it.
                btnSlotJogador0.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot0Jogador.get(cartasSlot0Jogador.size() - 1) + ".png")));
            }
        } else if (!cartasSlot0Jogador.isEmpty()) {
            btnSlotJogador0.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot0Jogador.get(cartasSlot0Jogador.size() - 1) + ".png")));
        } else {
            // Passing null removes any previous icon. Without this, a withdrawn preview on an
            // empty slot would stay on screen.
            btnSlotJogador0.setIcon(null);
        }

        if (!mesa.getSlotJogador1(1).isVazio()) {
            if (cartasSlot1Jogador.isEmpty()) {
                btnSlotJogador1.setIcon(new ImageIcon(getClass().getResource("/img/" + mesa.getSlotJogador1(1).getCartaTopo().getCartaImg() + ".png")));
            } else {
                btnSlotJogador1.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot1Jogador.get(cartasSlot1Jogador.size() - 1) + ".png")));
            }
        } else if (!cartasSlot1Jogador.isEmpty()) {
            btnSlotJogador1.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot1Jogador.get(cartasSlot1Jogador.size() - 1) + ".png")));
        } else {
            btnSlotJogador1.setIcon(null);
        }

        if (!mesa.getSlotJogador1(2).isVazio()) {
            if (cartasSlot2Jogador.isEmpty()) {
                btnSlotJogador2.setIcon(new ImageIcon(getClass().getResource("/img/" + mesa.getSlotJogador1(2).getCartaTopo().getCartaImg() + ".png")));
            } else {
                btnSlotJogador2.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot2Jogador.get(cartasSlot2Jogador.size() - 1) + ".png")));
            }
        } else if (!cartasSlot2Jogador.isEmpty()) {
            btnSlotJogador2.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot2Jogador.get(cartasSlot2Jogador.size() - 1) + ".png")));
        } else {
            btnSlotJogador2.setIcon(null);
        }

        if (!mesa.getSlotJogador1(3).isVazio()) {
            if (cartasSlot3Jogador.isEmpty()) {
                btnSlotJogador3.setIcon(new ImageIcon(getClass().getResource("/img/" + mesa.getSlotJogador1(3).getCartaTopo().getCartaImg() + ".png")));
            } else {
                btnSlotJogador3.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot3Jogador.get(cartasSlot3Jogador.size() - 1) + ".png")));
            }
        } else if (!cartasSlot3Jogador.isEmpty()) {
            btnSlotJogador3.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot3Jogador.get(cartasSlot3Jogador.size() - 1) + ".png")));
        } else {
            btnSlotJogador3.setIcon(null);

        }

        if (!mesa.getSlotJogador1(4).isVazio()) {
            if (cartasSlot4Jogador.isEmpty()) {
                btnSlotJogador4.setIcon(new ImageIcon(getClass().getResource("/img/" + mesa.getSlotJogador1(4).getCartaTopo().getCartaImg() + ".png")));
            } else {
                btnSlotJogador4.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot4Jogador.get(cartasSlot4Jogador.size() - 1) + ".png")));
            }
        } else if (!cartasSlot4Jogador.isEmpty()) {
            btnSlotJogador4.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot4Jogador.get(cartasSlot4Jogador.size() - 1) + ".png")));
        } else {
            btnSlotJogador4.setIcon(null);

        }

        // The opponent row mirrors the own row, reading getSlotJogador2 and the
        // cartasSlotNAdversario lists in place of getSlotJogador1 and the player lists.
        if (!mesa.getSlotJogador2(0).isVazio()) {
            if (cartasSlot0Adversario.isEmpty()) {
                btnSlotAdversario0.setIcon(new ImageIcon(getClass().getResource("/img/" + mesa.getSlotJogador2(0).getCartaTopo().getCartaImg() + ".png")));
            } else {
                btnSlotAdversario0.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot0Adversario.get(cartasSlot0Adversario.size() - 1) + ".png")));
            }
        } else if (!cartasSlot0Adversario.isEmpty()) {
            btnSlotAdversario0.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot0Adversario.get(cartasSlot0Adversario.size() - 1) + ".png")));
        } else {
            btnSlotAdversario0.setIcon(null);
        }

        if (!mesa.getSlotJogador2(1).isVazio()) {
            if (cartasSlot1Adversario.isEmpty()) {
                btnSlotAdversario1.setIcon(new ImageIcon(getClass().getResource("/img/" + mesa.getSlotJogador2(1).getCartaTopo().getCartaImg() + ".png")));
            } else {
                btnSlotAdversario1.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot1Adversario.get(cartasSlot1Adversario.size() - 1) + ".png")));
            }
        } else if (!cartasSlot1Adversario.isEmpty()) {
            btnSlotAdversario1.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot1Adversario.get(cartasSlot1Adversario.size() - 1) + ".png")));
        } else {
            btnSlotAdversario1.setIcon(null);
        }

        if (!mesa.getSlotJogador2(2).isVazio()) {
            if (cartasSlot2Adversario.isEmpty()) {
                btnSlotAdversario2.setIcon(new ImageIcon(getClass().getResource("/img/" + mesa.getSlotJogador2(2).getCartaTopo().getCartaImg() + ".png")));
            } else {
                btnSlotAdversario2.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot2Adversario.get(cartasSlot2Adversario.size() - 1) + ".png")));
            }
        } else if (!cartasSlot2Adversario.isEmpty()) {
            btnSlotAdversario2.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot2Adversario.get(cartasSlot2Adversario.size() - 1) + ".png")));
        } else {
            btnSlotAdversario2.setIcon(null);
        }

        if (!mesa.getSlotJogador2(3).isVazio()) {
            if (cartasSlot3Adversario.isEmpty()) {
                btnSlotAdversario3.setIcon(new ImageIcon(getClass().getResource("/img/" + mesa.getSlotJogador2(3).getCartaTopo().getCartaImg() + ".png")));
            } else {
                btnSlotAdversario3.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot3Adversario.get(cartasSlot3Adversario.size() - 1) + ".png")));
            }
        } else if (!cartasSlot3Adversario.isEmpty()) {
            btnSlotAdversario3.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot3Adversario.get(cartasSlot3Adversario.size() - 1) + ".png")));
        } else {
            btnSlotAdversario3.setIcon(null);

        }

        if (!mesa.getSlotJogador2(4).isVazio()) {
            if (cartasSlot4Adversario.isEmpty()) {
                btnSlotAdversario4.setIcon(new ImageIcon(getClass().getResource("/img/" + mesa.getSlotJogador2(4).getCartaTopo().getCartaImg() + ".png")));
            } else {
                btnSlotAdversario4.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot4Adversario.get(cartasSlot4Adversario.size() - 1) + ".png")));
            }

        } else if (!cartasSlot4Adversario.isEmpty()) {
            btnSlotAdversario4.setIcon(new ImageIcon(getClass().getResource("/img/" + cartasSlot4Adversario.get(cartasSlot4Adversario.size() - 1) + ".png")));
        } else {
            btnSlotAdversario4.setIcon(null);

        }
        // Fim atualizar view local

    }

    /**
     * This method initializes jContentPane
     * 
     * @return javax.swing.JPanel
     */
    public JPanel getjContentPane() {

        btnCartaMao0 = new JButton();
        btnCartaMao0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                // Every hand and slot click is gated on isDaVez(). Outside the player's turn
                // nothing is selected, and the user sees result code 8.
                if (atorJogador.isDaVez()) {
                    // The Mesa uses -1 for the destination index and owner when no destination is
                    // chosen. Both must be set before a previous preview can be withdrawn.
                    if (atorJogador.getMesa().getIndexDestino() != -1
                            && atorJogador.getMesa().getDonoSlotDestino() != -1) {
                        // Withdraws the preview left by the previous selection before a new origin
                        // card is chosen, so one destination does not pile up images from earlier
                        // clicks. The emptiness check protects removerCartaOrigem from an empty
                        // list.
                        if (!isArrayCartaSlotVazio(atorJogador.getMesa().getDonoSlotDestino(),
                                atorJogador.getMesa().getIndexDestino())) {
                            removerCartaOrigem(atorJogador.getMesa().getDonoSlotDestino(), atorJogador.getMesa()
                                    .getIndexDestino());
                        }
                    }

                    // Hands the hand position to AtorJogador. The code that follows reads
                    // getCartaOrigem() without a null check, so it depends on this call leaving an
                    // origin card set on the Mesa.
                    atorJogador.selecionarCarta(0);

                    // A preview is added only when the card's getTipoBaralho() matches the
                    // destination side: 0 goes with owner 2 (opponent slots) and 1 with owner 1
                    // (own slots). For example, a type-1 card with destination (2, 3) adds
                    // nothing, and slot 3 on the opponent row keeps its Mesa image.
                    if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 0 &&
                            atorJogador.getMesa().getDonoSlotDestino() == 2) {

                        // Uses the Mesa's current destination index, so when no destination is
                        // chosen yet the owner test above fails and no preview is stored.
                        adicionarCartaOrigem(2, atorJogador.getMesa().getIndexDestino(), atorJogador
                                .getMesa().getCartaOrigem().getCartaImg());

                    } else if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 1 &&
                            atorJogador.getMesa().getDonoSlotDestino() == 1) {
                        adicionarCartaOrigem(1, atorJogador.getMesa().getIndexDestino(), atorJogador.getMesa()
                                .getCartaOrigem().getCartaImg());
                    }

                    // The hand is refreshed first because selecionarCarta may change it. Then the
                    // slots show the new preview, and the label shows the origin card.
                    atualizarMao();
                    atualizarSlots();
                    atualizarLabelUltimaCartaSelecionada();
                } else {
                    // Code 8 maps to the "not your turn" dialog in notificarResultado.
                    notificarResultado(8);
                }
            }
        });

        // Same flow as hand button 0, for hand position 1: withdraw the old preview, select the
        // card, store a preview if the sides match, and refresh.
        btnCartaMao1 = new JButton();
        btnCartaMao1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                if (atorJogador.isDaVez()) {
                    if (atorJogador.getMesa().getIndexDestino() != -1
                            && atorJogador.getMesa().getDonoSlotDestino() != -1) {
                        if (!isArrayCartaSlotVazio(atorJogador.getMesa().getDonoSlotDestino(),
                                atorJogador.getMesa().getIndexDestino())) {
                            removerCartaOrigem(atorJogador.getMesa().getDonoSlotDestino(), atorJogador.getMesa()
                                    .getIndexDestino());
                        }
                    }
                    // Hand position 1. The index passed here must match the getCartaMao(1) used
                    // for this button's icon.
                    atorJogador.selecionarCarta(1);

                    if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 0 &&
                            atorJogador.getMesa().getDonoSlotDestino() == 2) {

                        adicionarCartaOrigem(2, atorJogador.getMesa().getIndexDestino(), atorJogador
                                .getMesa().getCartaOrigem().getCartaImg());

                    } else if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 1 &&
                    atorJogador.getMesa().getDonoSlotDestino() == 1) {
                        adicionarCartaOrigem(1, atorJogador.getMesa().getIndexDestino(), atorJogador.getMesa()
                                .getCartaOrigem().getCartaImg());
                    }

                    atualizarMao();
                    atualizarSlots();
                    atualizarLabelUltimaCartaSelecionada();
                } else {
                    notificarResultado(8);
                }
            }
        });

        // Same flow as hand button 0, for hand position 2.
        btnCartaMao2 = new JButton();
        btnCartaMao2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                if (atorJogador.isDaVez()) {
                    if (atorJogador.getMesa().getIndexDestino() != -1
                            && atorJogador.getMesa().getDonoSlotDestino() != -1) {
                        if (!isArrayCartaSlotVazio(atorJogador.getMesa().getDonoSlotDestino(),
                                atorJogador.getMesa().getIndexDestino())) {
                            removerCartaOrigem(atorJogador.getMesa().getDonoSlotDestino(), atorJogador.getMesa()
                                    .getIndexDestino());
                        }
                    }
                    atorJogador.selecionarCarta(2);

                    if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 0 &&
                            atorJogador.getMesa().getDonoSlotDestino() == 2) {

                        adicionarCartaOrigem(2, atorJogador.getMesa().getIndexDestino(), atorJogador
                                .getMesa().getCartaOrigem().getCartaImg());

                    } else if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 1 &&
                            atorJogador.getMesa().getDonoSlotDestino() == 1) {
                        adicionarCartaOrigem(1, atorJogador.getMesa().getIndexDestino(), atorJogador.getMesa()
                                .getCartaOrigem().getCartaImg());
                    }

                    atualizarMao();
                    atualizarSlots();
                    atualizarLabelUltimaCartaSelecionada();
                } else {
                    notificarResultado(8);
                }

            }
        });

        // Same flow as hand button 0, for hand position 3.
        btnCartaMao3 = new JButton();
        btnCartaMao3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                if (atorJogador.isDaVez()) {
                    if (atorJogador.getMesa().getIndexDestino() != -1
                            && atorJogador.getMesa().getDonoSlotDestino() != -1) {
                        if (!isArrayCartaSlotVazio(atorJogador.getMesa().getDonoSlotDestino(),
                                atorJogador.getMesa().getIndexDestino())) {
                            removerCartaOrigem(atorJogador.getMesa().getDonoSlotDestino(), atorJogador.getMesa()
                                    .getIndexDestino());
                        }
                    }

                    atorJogador.selecionarCarta(3);

                    if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 0 &&
                            atorJogador.getMesa().getDonoSlotDestino() == 2) {

                        adicionarCartaOrigem(2, atorJogador.getMesa().getIndexDestino(), atorJogador
                                .getMesa().getCartaOrigem().getCartaImg());

                    } else if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 1 &&
                            atorJogador.getMesa().getDonoSlotDestino() == 1) {
                        adicionarCartaOrigem(1, atorJogador.getMesa().getIndexDestino(), atorJogador.getMesa()
                                .getCartaOrigem().getCartaImg());
                    }

                    atualizarMao();
                    atualizarSlots();
                    atualizarLabelUltimaCartaSelecionada();
                } else {
                    notificarResultado(8);
                }

            }
        });

        // Same flow as hand button 0, for hand position 4.
        btnCartaMao4 = new JButton();
        btnCartaMao4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                if (atorJogador.isDaVez()) {
                    if (atorJogador.getMesa().getIndexDestino() != -1
                            && atorJogador.getMesa().getDonoSlotDestino() != -1) {
                        if (!isArrayCartaSlotVazio(atorJogador.getMesa().getDonoSlotDestino(),
                                atorJogador.getMesa().getIndexDestino())) {
                            removerCartaOrigem(atorJogador.getMesa().getDonoSlotDestino(), atorJogador.getMesa()
                                    .getIndexDestino());
                        }
                    }

                    atorJogador.selecionarCarta(4);

                    if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 0 &&
                            atorJogador.getMesa().getDonoSlotDestino() == 2) {

                        adicionarCartaOrigem(2, atorJogador.getMesa().getIndexDestino(), atorJogador
                                .getMesa().getCartaOrigem().getCartaImg());

                    } else if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 1 &&
                            atorJogador.getMesa().getDonoSlotDestino() == 1) {
                        adicionarCartaOrigem(1, atorJogador.getMesa().getIndexDestino(), atorJogador.getMesa()
                                .getCartaOrigem().getCartaImg());
                    }

                    atualizarMao();
                    atualizarSlots();
                    atualizarLabelUltimaCartaSelecionada();
                } else {
                    notificarResultado(8);
                }

            }
        });

        // Same flow as hand button 0, for hand position 5, the last index read by atualizarMao.
        btnCartaMao5 = new JButton();
        btnCartaMao5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                if (atorJogador.isDaVez()) {
                    if (atorJogador.getMesa().getIndexDestino() != -1
                            && atorJogador.getMesa().getDonoSlotDestino() != -1) {
                        if (!isArrayCartaSlotVazio(atorJogador.getMesa().getDonoSlotDestino(),
                                atorJogador.getMesa().getIndexDestino())) {
                            removerCartaOrigem(atorJogador.getMesa().getDonoSlotDestino(), atorJogador.getMesa()
                                    .getIndexDestino());
                        }
                    }
                    
                    atorJogador.selecionarCarta(5);

                    if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 0 &&
                            atorJogador.getMesa().getDonoSlotDestino() == 2) {

                        adicionarCartaOrigem(2, atorJogador.getMesa().getIndexDestino(), atorJogador
                                .getMesa().getCartaOrigem().getCartaImg());

                    } else if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 1 &&
                            atorJogador.getMesa().getDonoSlotDestino() == 1) {
                        adicionarCartaOrigem(1, atorJogador.getMesa().getIndexDestino(), atorJogador.getMesa()
                                .getCartaOrigem().getCartaImg());
                    }

                    atualizarMao();
                    atualizarSlots();
                    atualizarLabelUltimaCartaSelecionada();
                } else {
                    notificarResultado(8);
                }

            }
        });

        // Own slot 0. Hovering shows the slot's card count, and clicking makes it the move's
        // destination.
        btnSlotJogador0 = new JButton();
        btnSlotJogador0.addMouseListener(new java.awt.event.MouseAdapter() {
            // The tooltip is updated only during the player's turn. Outside it, the button keeps
            // whatever count it showed last, or no tooltip if none was ever set.
            public void mouseEntered(java.awt.event.MouseEvent e) {

                if (atorJogador.isDaVez()) {

                    // The null check on getSlotJogador1(0) avoids calling getNumeroCartasNoSlot on
                    // an absent slot. In that case the tooltip is simply not updated.
                    if (atorJogador.getMesa().getSlotJogador1(0) != null) {
                        btnSlotJogador0.setToolTipText(
                                Integer.toString(atorJogador.getMesa().getSlotJogador1(0)
                                        .getNumeroCartasNoSlot()));
                    }
                }

            }
        });

        // Chooses own slot 0 as destination. Example: after a type-1 hand card, with no
        // destination yet (-1), the removal is skipped, selecionarDestino(1, 0) runs, the image is
        // pushed onto cartasSlot0Jogador, and slot 0 shows it. If the Mesa then reports (1, 0) as
        // the destination and slot 1 is clicked, that preview is popped first and the card moves
        // to slot 1.
        btnSlotJogador0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                if (atorJogador.isDaVez()) {

                    // The removal uses the destination the Mesa held before this click, so the
                    // preview is withdrawn from the previous target, not from slot 0.
                    if (atorJogador.getMesa().getIndexDestino() != -1
                            && atorJogador.getMesa().getDonoSlotDestino() != -1) {
                        if (!isArrayCartaSlotVazio(atorJogador.getMesa().getDonoSlotDestino(),
                                atorJogador.getMesa().getIndexDestino())) {
                            removerCartaOrigem(atorJogador.getMesa().getDonoSlotDestino(), atorJogador.getMesa().getIndexDestino());
                        }
                    }

                    // Owner 1 and index 0 are fixed here. The preview below is stored under the
                    // same pair, whatever the Mesa records.
                    atorJogador.selecionarDestino(1, 0);

                    // If no hand card has been selected, the origin is null and only the
                    // destination is set. No preview appears until a hand card is clicked, and
                    // that click stores the preview through its own type and owner check.
                    if (atorJogador.getMesa().getCartaOrigem() != null) {
                        // Own slots preview only type-1 cards. A type-0 origin leaves slot 0
                        // showing its Mesa state.
                        if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 1) {
                            adicionarCartaOrigem(1, 0, atorJogador.getMesa()
                                    .getCartaOrigem().getCartaImg());
                        }
                    }

                    // Only the slots can change on a destination click, so the hand and the
                    // selected-card label are not refreshed here.
                    atualizarSlots();
                } else {
                    notificarResultado(8);
                }

            }
        });

        // Own slot 1, same hover and click flow as own slot 0.
        btnSlotJogador1 = new JButton();
        btnSlotJogador1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent e) {

                if (atorJogador.isDaVez()) {
                    if (atorJogador.getMesa().getSlotJogador1(1) != null) {
                        btnSlotJogador1.setToolTipText(
                                Integer.toString(atorJogador.getMesa().getSlotJogador1(1)
                                        .getNumeroCartasNoSlot()));
                    }
                }

            }
        });

        btnSlotJogador1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                if (atorJogador.isDaVez()) {
                    if (atorJogador.getMesa().getIndexDestino() != -1
                            && atorJogador.getMesa().getDonoSlotDestino() != -1) {
                        if (!isArrayCartaSlotVazio(atorJogador.getMesa().getDonoSlotDestino(),
                                atorJogador.getMesa().getIndexDestino())) {
                            removerCartaOrigem(atorJogador.getMesa().getDonoSlotDestino(), atorJogador.getMesa().getIndexDestino());
                        }
                    }

                    // Destination owner 1, index 1. The preview is stored in cartasSlot1Jogador
                    // when the origin card is type 1.
                    atorJogador.selecionarDestino(1, 1);

                    if (atorJogador.getMesa().getCartaOrigem() != null) {
                        if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 1) {
                            adicionarCartaOrigem(1, 1, atorJogador.getMesa()
                                    .getCartaOrigem().getCartaImg());
                        }
                    }

                    atualizarSlots();
                } else {
                    notificarResultado(8);
                }

            }
        });

        // Own slot 2, same hover and click flow as own slot 0.
        btnSlotJogador2 = new JButton();
        btnSlotJogador2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent e) {

                if (atorJogador.isDaVez()) {
                    if (atorJogador.getMesa().getSlotJogador1(2) != null) {
                        btnSlotJogador2.setToolTipText(
                                Integer.toString(atorJogador.getMesa().getSlotJogador1(2)
                                        .getNumeroCartasNoSlot()));
                    }
                }

            }
        });

        btnSlotJogador2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                if (atorJogador.isDaVez()) {
                    if (atorJogador.getMesa().getIndexDestino() != -1
                            && atorJogador.getMesa().getDonoSlotDestino() != -1) {
                        if (!isArrayCartaSlotVazio(atorJogador.getMesa().getDonoSlotDestino(),
                                atorJogador.getMesa().getIndexDestino())) {
                            removerCartaOrigem(atorJogador.getMesa().getDonoSlotDestino(), atorJogador.getMesa().getIndexDestino());
                        }
                    }

                    atorJogador.selecionarDestino(1, 2);

                    if (atorJogador.getMesa().getCartaOrigem() != null) {
                        if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 1) {
                            adicionarCartaOrigem(1, 2, atorJogador.getMesa()
                                    .getCartaOrigem().getCartaImg());
                        }
                    }

                    atualizarSlots();
                } else {
                    notificarResultado(8);
                }

            }
        });

        // Own slot 3, same hover and click flow as own slot 0.
        btnSlotJogador3 = new JButton();
        btnSlotJogador3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent e) {

                if (atorJogador.isDaVez()) {
                    if (atorJogador.getMesa().getSlotJogador1(3) != null) {
                        btnSlotJogador3.setToolTipText(
                                Integer.toString(atorJogador.getMesa().getSlotJogador1(3)
                                        .getNumeroCartasNoSlot()));
                    }
                }

            }
        });

        btnSlotJogador3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                if (atorJogador.isDaVez()) {

                    if (atorJogador.getMesa().getIndexDestino() != -1
                            && atorJogador.getMesa().getDonoSlotDestino() != -1) {
                        if (!isArrayCartaSlotVazio(atorJogador.getMesa().getDonoSlotDestino(),
                                atorJogador.getMesa().getIndexDestino())) {
                            removerCartaOrigem(atorJogador.getMesa().getDonoSlotDestino(), atorJogador.getMesa().getIndexDestino());
                        }
                    }

                    atorJogador.selecionarDestino(1, 3);

                    if (atorJogador.getMesa().getCartaOrigem() != null) {
                        if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 1) {
                            adicionarCartaOrigem(1, 3, atorJogador.getMesa()
                                    .getCartaOrigem().getCartaImg());
                        }
                    }

                    atualizarSlots();
                } else {
                    notificarResultado(8);
                }

            }
        });

        // Own slot 4, the last own slot, same hover and click flow as own slot 0.
        btnSlotJogador4 = new JButton();
        btnSlotJogador4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent e) {

                if (atorJogador.isDaVez()) {
                    if (atorJogador.getMesa().getSlotJogador1(4) != null) {
                        btnSlotJogador4.setToolTipText(
                                Integer.toString(atorJogador.getMesa().getSlotJogador1(4)
                                        .getNumeroCartasNoSlot()));
                    }
                }

            }
        });

        btnSlotJogador4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                if (atorJogador.isDaVez()) {

                    if (atorJogador.getMesa().getIndexDestino() != -1
                            && atorJogador.getMesa().getDonoSlotDestino() != -1) {
                        if (!isArrayCartaSlotVazio(atorJogador.getMesa().getDonoSlotDestino(),
                                atorJogador.getMesa().getIndexDestino())) {
                            removerCartaOrigem(atorJogador.getMesa().getDonoSlotDestino(), atorJogador.getMesa().getIndexDestino());
                        }
                    }

                    atorJogador.selecionarDestino(1, 4);

                    if (atorJogador.getMesa().getCartaOrigem() != null) {
                        if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 1) {
                            adicionarCartaOrigem(1, 4, atorJogador.getMesa()
                                    .getCartaOrigem().getCartaImg());
                        }
                    }

                    atualizarSlots();
                } else {
                    notificarResultado(8);
                }

            }
        });

        // Opponent slot 0. Its tooltip reads the card count from getSlotJogador2(0).
        btnSlotAdversario0 = new JButton();
        btnSlotAdversario0.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent e) {

                if (atorJogador.isDaVez()) {
                    if (atorJogador.getMesa().getSlotJogador2(0) != null) {
                        btnSlotAdversario0.setToolTipText(
                                Integer.toString(atorJogador.getMesa().getSlotJogador2(0)
                                        .getNumeroCartasNoSlot()));
                    }
                }

            }
        });

        // Chooses opponent slot 0 as destination. It follows the own-slot flow but uses owner 2
        // and previews only origin cards of type 0.
        btnSlotAdversario0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                if (atorJogador.isDaVez()) {

                    if (atorJogador.getMesa().getIndexDestino() != -1
                            && atorJogador.getMesa().getDonoSlotDestino() != -1) {
                        if (!isArrayCartaSlotVazio(atorJogador.getMesa().getDonoSlotDestino(),
                                atorJogador.getMesa().getIndexDestino())) {
                            removerCartaOrigem(atorJogador.getMesa().getDonoSlotDestino(), atorJogador.getMesa().getIndexDestino());
                        }
                    }

                    // Owner 2 marks the opponent side. A later click elsewhere withdraws this
                    // preview from cartasSlot0Adversario through the owner mapping of
                    // removerCartaOrigem.
                    atorJogador.selecionarDestino(2, 0);

                    if (atorJogador.getMesa().getCartaOrigem() != null) {
                        // Type-0 cards are the only ones previewed on opponent slots. A type-1
                        // card chosen here sets the destination but shows nothing.
                        if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 0) {
                            adicionarCartaOrigem(2, 0, atorJogador.getMesa()
                                    .getCartaOrigem().getCartaImg());
                        }
                    }

                    atualizarSlots();
                } else {
                    notificarResultado(8);
                }

            }
        });

        // Opponent slot 1, same hover and click flow as opponent slot 0.
        btnSlotAdversario1 = new JButton();
        btnSlotAdversario1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent e) {

                if (atorJogador.isDaVez()) {
                    if (atorJogador.getMesa().getSlotJogador2(1) != null) {
                        btnSlotAdversario1.setToolTipText(
                                Integer.toString(atorJogador.getMesa().getSlotJogador2(1)
                                        .getNumeroCartasNoSlot()));
                    }
                }

            }
        });

        btnSlotAdversario1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                if (atorJogador.isDaVez()) {

                    if (atorJogador.getMesa().getIndexDestino() != -1
                            && atorJogador.getMesa().getDonoSlotDestino() != -1) {
                        if (!isArrayCartaSlotVazio(atorJogador.getMesa().getDonoSlotDestino(),
                                atorJogador.getMesa().getIndexDestino())) {
                            removerCartaOrigem(atorJogador.getMesa().getDonoSlotDestino(), atorJogador.getMesa().getIndexDestino());
                        }
                    }

                    atorJogador.selecionarDestino(2, 1);

                    if (atorJogador.getMesa().getCartaOrigem() != null) {
                        if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 0) {
                            adicionarCartaOrigem(2, 1, atorJogador.getMesa()
                                    .getCartaOrigem().getCartaImg());
                        }
                    }

                    atualizarSlots();
                } else {
                    notificarResultado(8);
                }

            }
        });

        // Opponent slot 2, same hover and click flow as opponent slot 0.
        btnSlotAdversario2 = new JButton();
        btnSlotAdversario2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent e) {

                if (atorJogador.isDaVez()) {
                    if (atorJogador.getMesa().getSlotJogador2(2) != null) {
                        btnSlotAdversario2.setToolTipText(
                                Integer.toString(atorJogador.getMesa().getSlotJogador2(2)
                                        .getNumeroCartasNoSlot()));
                    }
                }

            }
        });

        btnSlotAdversario2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                if (atorJogador.isDaVez()) {

                    if (atorJogador.getMesa().getIndexDestino() != -1
                            && atorJogador.getMesa().getDonoSlotDestino() != -1) {
                        if (!isArrayCartaSlotVazio(atorJogador.getMesa().getDonoSlotDestino(),
                                atorJogador.getMesa().getIndexDestino())) {
                            removerCartaOrigem(atorJogador.getMesa().getDonoSlotDestino(), atorJogador.getMesa().getIndexDestino());
                        }
                    }

                    atorJogador.selecionarDestino(2, 2);

                    if (atorJogador.getMesa().getCartaOrigem() != null) {
                        if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 0) {
                            adicionarCartaOrigem(2, 2, atorJogador.getMesa()
                                    .getCartaOrigem().getCartaImg());
                        }
                    }

                    atualizarSlots();
                } else {
                    notificarResultado(8);
                }

            }
        });

        // Opponent slot 3, same hover and click flow as opponent slot 0.
        btnSlotAdversario3 = new JButton();
        btnSlotAdversario3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent e) {

                if (atorJogador.isDaVez()) {
                    if (atorJogador.getMesa().getSlotJogador2(3) != null) {
                        btnSlotAdversario3.setToolTipText(
                                Integer.toString(atorJogador.getMesa().getSlotJogador2(3)
                                        .getNumeroCartasNoSlot()));
                    }
                }

            }
        });

        btnSlotAdversario3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                if (atorJogador.isDaVez()) {

                    if (atorJogador.getMesa().getIndexDestino() != -1
                            && atorJogador.getMesa().getDonoSlotDestino() != -1) {
                        if (!isArrayCartaSlotVazio(atorJogador.getMesa().getDonoSlotDestino(),
                                atorJogador.getMesa().getIndexDestino())) {
                            removerCartaOrigem(atorJogador.getMesa().getDonoSlotDestino(), atorJogador.getMesa().getIndexDestino());
                        }
                    }

                    atorJogador.selecionarDestino(2, 3);

                    if (atorJogador.getMesa().getCartaOrigem() != null) {
                        if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 0) {
                            adicionarCartaOrigem(2, 3, atorJogador.getMesa()
                                    .getCartaOrigem().getCartaImg());
                        }
                    }

                    atualizarSlots();
                } else {
                    notificarResultado(8);
                }

            }
        });

        // Opponent slot 4, same hover and click flow as opponent slot 0.
        btnSlotAdversario4 = new JButton();
        btnSlotAdversario4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent e) {

                if (atorJogador.isDaVez()) {
                    if (atorJogador.getMesa().getSlotJogador2(4) != null) {
                        btnSlotAdversario4.setToolTipText(
                                Integer.toString(atorJogador.getMesa().getSlotJogador2(4)
                                        .getNumeroCartasNoSlot()));
                    }
                }

            }
        });

        btnSlotAdversario4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                if (atorJogador.isDaVez()) {

                    if (atorJogador.getMesa().getIndexDestino() != -1
                            && atorJogador.getMesa().getDonoSlotDestino() != -1) {
                        if (!isArrayCartaSlotVazio(atorJogador.getMesa().getDonoSlotDestino(),
                                atorJogador.getMesa().getIndexDestino())) {
                            removerCartaOrigem(atorJogador.getMesa().getDonoSlotDestino(), atorJogador.getMesa().getIndexDestino());
                        }
                    }

                    atorJogador.selecionarDestino(2, 4);

                    if (atorJogador.getMesa().getCartaOrigem() != null) {
                        if (atorJogador.getMesa().getCartaOrigem().getTipoBaralho() == 0) {
                            adicionarCartaOrigem(2, 4, atorJogador.getMesa()
                                    .getCartaOrigem().getCartaImg());
                        }
                    }

                    atualizarSlots();
                } else {
                    notificarResultado(8);
                }

            }
        });

        // The initial text must equal the string compared in atualizarBotao, or the first toggle
        // would jump straight back to "Salvar Movimento".
        btnSalvarMovimento = new JButton("Salvar Movimento");
        btnSalvarMovimento.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                if (atorJogador.isDaVez()) {
                    // Commits the move through AtorJogador. This handler does not clear the
                    // provisional lists or refresh any component itself.
                    atorJogador.salvarMovimento();

                } else {
                    notificarResultado(8);
                }

            }
        });

        // These texts are placeholders until the atualizar methods overwrite them with Mesa values
        // and player names.
        lblTurno = new JLabel("Turno:");
        lblTurnoValor = new JLabel("1");
        lblXPlacar = new JLabel("X");
        lblJogador1Pontos = new JLabel("0");
        lblJogador2Pontos = new JLabel("0");
        lblJogador1Nome = new JLabel("Nome1");
        lblJogador2Nome = new JLabel("Nome2");
        lblJogada = new JLabel("Jogada:");
        lblJogadaValor = new JLabel("0");
        lblCartaSelecionada = new JLabel("Ultima Carta Selecionada: ");
        lblNomeCartaSelecionada = new JLabel("Nenhuma");
        // The AtorJogador receives this frame, and it is created before the frame is shown. No
        // click can reach a listener while atorJogador is still null.
        atorJogador = new AtorJogador(this);

        jsPlacarJogada = new JSeparator();
        jsTurnoMovimento = new JSeparator();
        jsAdversarioPlacar = new JSeparator();

        // Every card button is 135 by 196 pixels. The hand row sits at y 466, with left edges from
        // 13 to 840, and ends at x 975 inside the 990-pixel window.
        btnCartaMao0.setBounds(13, 466, 135, 196);
        // Focus painting is turned off so the focus rectangle is not drawn over the card images.
        btnCartaMao0.setFocusPainted(false);

        btnCartaMao1.setBounds(177, 466, 135, 196);
        btnCartaMao1.setFocusPainted(false);

        btnCartaMao2.setBounds(339, 466, 135, 196);
        btnCartaMao2.setFocusPainted(false);

        btnCartaMao3.setBounds(504, 466, 135, 196);
        btnCartaMao3.setFocusPainted(false);

        btnCartaMao4.setBounds(670, 466, 135, 196);
        btnCartaMao4.setFocusPainted(false);

        btnCartaMao5.setBounds(840, 466, 135, 196);
        btnCartaMao5.setFocusPainted(false);

        // Own slots form the middle row at y 251, about 145 pixels apart, ending at x 728 and
        // leaving the right column free.
        btnSlotJogador0.setBounds(13, 251, 135, 196);
        btnSlotJogador0.setFocusPainted(false);

        btnSlotJogador1.setBounds(158, 251, 135, 196);
        btnSlotJogador1.setFocusPainted(false);

        btnSlotJogador2.setBounds(305, 251, 135, 196);
        btnSlotJogador2.setFocusPainted(false);

        btnSlotJogador3.setBounds(448, 251, 135, 196);
        btnSlotJogador3.setFocusPainted(false);

        btnSlotJogador4.setBounds(593, 251, 135, 196);
        btnSlotJogador4.setFocusPainted(false);

        // The opponent row is at y 12, at the same x positions as the own row apart from slot 2,
        // which sits 2 pixels further left.
        btnSlotAdversario0.setBounds(13, 12, 135, 196);
        btnSlotAdversario0.setFocusPainted(false);

        btnSlotAdversario1.setBounds(158, 12, 135, 196);
        btnSlotAdversario1.setFocusPainted(false);

        btnSlotAdversario2.setBounds(303, 12, 135, 196);
        btnSlotAdversario2.setFocusPainted(false);

        btnSlotAdversario3.setBounds(448, 12, 135, 196);
        btnSlotAdversario3.setFocusPainted(false);

        btnSlotAdversario4.setBounds(593, 12, 135, 196);
        btnSlotAdversario4.setFocusPainted(false);

        // The right column starts near x 758. It holds the score, move and turn counters, this
        // button at y 180, and the selected-card label at y 235.
        btnSalvarMovimento.setBounds(764, 180, 211, 28);
        btnSalvarMovimento.setFont(new Font("Dialog", Font.BOLD, 15));
        btnSalvarMovimento.setFocusPainted(false);

        lblTurno.setBounds(771, 116, 46, 15);
        lblTurno.setHorizontalAlignment(SwingConstants.LEFT);

        lblTurnoValor.setBounds(951, 116, 16, 15);
        lblTurnoValor.setHorizontalAlignment(SwingConstants.CENTER);

        // The score reads left to right as Jogador 1's points at x 785, the X separator at x 862
        // and Jogador 2's points at x 914, all in 24-point bold.
        lblXPlacar.setBounds(862, 33, 19, 29);
        lblXPlacar.setHorizontalAlignment(SwingConstants.CENTER);
        lblXPlacar.setFont(new Font("Dialog", Font.BOLD, 24));

        lblJogador1Pontos.setBounds(785, 33, 34, 29);
        lblJogador1Pontos.setHorizontalAlignment(SwingConstants.CENTER);
        lblJogador1Pontos.setFont(new Font("Dialog", Font.BOLD, 24));

        lblJogador2Pontos.setBounds(914, 33, 34, 29);
        lblJogador2Pontos.setHorizontalAlignment(SwingConstants.CENTER);
        lblJogador2Pontos.setFont(new Font("Dialog", Font.BOLD, 24));

        lblJogador1Nome.setBounds(771, 63, 73, 13);
        lblJogador1Nome.setFont(new Font("Dialog", Font.BOLD, 10));
        lblJogador1Nome.setHorizontalAlignment(SwingConstants.CENTER);

        lblJogador2Nome.setBounds(893, 63, 80, 13);
        lblJogador2Nome.setHorizontalAlignment(SwingConstants.CENTER);
        lblJogador2Nome.setFont(new Font("Dialog", Font.BOLD, 10));

        lblJogada.setBounds(771, 99, 54, 15);
        lblJogada.setHorizontalAlignment(SwingConstants.LEFT);

        lblJogadaValor.setBounds(951, 99, 16, 15);
        lblJogadaValor.setHorizontalAlignment(SwingConstants.CENTER);

        lblCartaSelecionada.setBounds(764, 235, 131, 15);
        lblCartaSelecionada.setFont(new Font("Dialog", Font.BOLD, 10));

        lblNomeCartaSelecionada.setBounds(895, 235, 80, 14);

        // Sets the frame's font. Labels and the button given their own Font above keep their own.
        setFont(new Font("Dialog", Font.ITALIC, 10));

        jsPlacarJogada.setBounds(761, 86, 225, 2);

        jsTurnoMovimento.setBounds(761, 152, 225, 2);

        // A vertical separator at x 758 splits the slot area from the score panel down to y 154,
        // where the horizontal separators end.
        jsAdversarioPlacar.setBounds(758, 6, 8, 148);
        jsAdversarioPlacar.setOrientation(SwingConstants.VERTICAL);

        jContentPane_1 = new JPanel();
        // The null layout makes the setBounds calls above take effect. A layout manager would
        // ignore them and rearrange the components.
        jContentPane_1.setLayout(null);
        jMenuBar1 = new JMenuBar();

        // getMenu creates the Jogo menu and its three items on first use and returns the existing
        // menu afterwards.
        jMenuBar1.add(getMenu());
        setJMenuBar(jMenuBar1);
        jContentPane_1.add(btnCartaMao0);
        jContentPane_1.add(btnCartaMao1);
        jContentPane_1.add(btnCartaMao2);
        jContentPane_1.add(btnCartaMao3);
        jContentPane_1.add(btnCartaMao4);
        jContentPane_1.add(btnCartaMao5);

        jContentPane_1.add(btnSlotJogador0);
        jContentPane_1.add(btnSlotJogador1);
        jContentPane_1.add(btnSlotJogador2);
        jContentPane_1.add(btnSlotJogador3);
        jContentPane_1.add(btnSlotJogador4);

        jContentPane_1.add(btnSlotAdversario0);
        jContentPane_1.add(btnSlotAdversario1);
        jContentPane_1.add(btnSlotAdversario2);
        jContentPane_1.add(btnSlotAdversario3);
        jContentPane_1.add(btnSlotAdversario4);

        jContentPane_1.add(btnSalvarMovimento);

        jContentPane_1.add(lblTurno);
        jContentPane_1.add(lblTurnoValor);
        jContentPane_1.add(lblXPlacar);
        jContentPane_1.add(lblJogador1Pontos);
        jContentPane_1.add(lblJogador2Pontos);
        jContentPane_1.add(lblJogador1Nome);
        jContentPane_1.add(lblJogador2Nome);
        jContentPane_1.add(lblJogada);
        jContentPane_1.add(lblJogadaValor);

        jContentPane_1.add(jsPlacarJogada);
        jContentPane_1.add(jsTurnoMovimento);
        jContentPane_1.add(jsAdversarioPlacar);

        jContentPane_1.add(lblCartaSelecionada);
        jContentPane_1.add(lblNomeCartaSelecionada);

        // The panel is returned, not installed, and the constructor passes it to setContentPane.
        return jContentPane_1;

    }

    /**
     * Writes the origin card's number and type joined by one space. It reads getCartaOrigem()
     * twice without a null check, so it must be called only after a hand selection has set an
     * origin card.
     */
    protected void atualizarLabelUltimaCartaSelecionada() {
        lblNomeCartaSelecionada.setText(atorJogador.getMesa().getCartaOrigem().getNumeroCarta() + " "
                + atorJogador.getMesa().getCartaOrigem().getTipo());
    }

    /**
     * This method initializes menuJogo
     * 
     * @return javax.swing.JMenu
     */
    private JMenu getMenu() {
        // Builds the menu once. A later call returns the existing instance, and the items are not
        // added a second time.
        if (menuJogo == null) {
            menuJogo = new JMenu();
            menuJogo.setText("Jogo");
            menuJogo.setBounds(new java.awt.Rectangle(1, 0, 57, 21));
            menuJogo.add(getJMenuItem1());
            menuJogo.add(getJMenuItem2());
            menuJogo.add(getJMenuItem3());
        }
        return menuJogo;
    }

    /**
     * This method initializes jMenuItem1
     * 
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getJMenuItem1() {
        // Lazy creation of the item that starts a match. Its listener calls iniciarPartida on the
        // event thread.
        if (jMenuItem1 == null) {
            jMenuItem1 = new JMenuItem();
            jMenuItem1.setText("iniciar nova partida");

            jMenuItem1.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    iniciarPartida();
                }
            });
        }
        return jMenuItem1;
    }

    /**
     * This method initializes jMenuItem2
     * 
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getJMenuItem2() {
        // Lazy creation of the item that opens the connection through conectar.
        if (jMenuItem2 == null) {
            jMenuItem2 = new JMenuItem();
            jMenuItem2.setText("conectar");

            jMenuItem2.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    conectar();
                }
            });
        }
        return jMenuItem2;
    }

    /**
     * This method initializes jMenuItem3
     * 
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getJMenuItem3() {
        // Lazy creation of the item that closes the connection through desconectar.
        if (jMenuItem3 == null) {
            jMenuItem3 = new JMenuItem();
            jMenuItem3.setText("desconectar");

            jMenuItem3.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    desconectar();
                }
            });
        }
        return jMenuItem3;
    }

    /**
     * Shows whatever code AtorJogador.iniciarPartida returns through the one-argument table. For
     * example, 7 produces the "connection not established" message and 6 the success message.
     */
    public void iniciarPartida() {

        int resultado = atorJogador.iniciarPartida();
        notificarResultado(resultado);

    }
    
    /**
     * Asks for the player name. JOptionPane returns null when the dialog is cancelled, so callers
     * get null in that case.
     */
    public String obterIdJogador() {
        return JOptionPane.showInputDialog(this, "Insira o nome do jogador");
    }
    
    /**
     * The returned code goes to the dialog table, where 0, 1 and 2 are the connection messages.
     */
    public void conectar() {
        
        int resultado = atorJogador.conectar();
        notificarResultado(resultado);

    }

    /**
     * As with conectar, the code goes to the table, where 3, 4 and 5 are the disconnection
     * messages.
     */
    public void desconectar() {

        int resultado = atorJogador.desconectar();
        notificarResultado(resultado);

    }

    /**
     * Exibe uma messagem para o jogador baseada no código de retorno oferecido
     * por parâmetro.
     * 
     * @param codigo Usado para análise pelo método construtor de mensagens
     */
    public void notificarResultado(int codigo) {
        // There is no default branch, so a code outside 0 to 26 shows nothing. Code 8 is also
        // raised directly by every click handler when it is not the player's turn.
        switch (codigo) {
            // Codes 0 to 2 report connection outcomes, 3 to 5 disconnection, 6 and 7 the start
            // request, and 13 to 15 sending a move.
            case 0:
                JOptionPane.showMessageDialog(this, "Conexao efetuada com exito.");
                break;
            case 1:
                JOptionPane.showMessageDialog(this, "Voce ja esta conectado.");
                break;
            case 2:
                JOptionPane.showMessageDialog(this, "A tentativa de conexao falhou.");
                break;
            case 3:
                JOptionPane.showMessageDialog(this, "Desconexao efetuada com exito.");
                break;
            case 4:
                JOptionPane.showMessageDialog(this, "Voce ja esta desconectado.");
                break;
            case 5:
                JOptionPane.showMessageDialog(this, "A tentativa de desconexao falhou.");
                break;
            case 6:
                JOptionPane.showMessageDialog(this, "Solicitacao de inicio de partida procedida com exito.");
                break;
            case 7:
                JOptionPane.showMessageDialog(this, "Tentativa de inicio falhou, pois a conexao nao esta estabelecida.");
                break;
            case 8:
                JOptionPane.showMessageDialog(this, "Nao e sua vez, aguarde por gentileza.");
                break;
            case 9:
                JOptionPane.showMessageDialog(this, "Partida encerrada.");
                break;
            case 10:
                JOptionPane.showMessageDialog(this, "Lance OK.");
                break;
            case 11:
                JOptionPane.showMessageDialog(this, "Jogada invalida, tente novamente.");
                break;
            case 12:
                JOptionPane.showMessageDialog(this, "Partida corrente nao interrompida.");
                break;
                
            case 13:
                JOptionPane.showMessageDialog(this, "Voce nao selecionou o destino e/ou origem, realize seu movimento novamente");
                break;
                
            case 14:
                JOptionPane.showMessageDialog(this, "Jogada enviada com sucesso");
                break;
                
            case 15:
                JOptionPane.showMessageDialog(this, "Nao foi possivel enviar a jogada, tente novamente");
                break;
                
            // Codes 16 and 17 announce the start of a match and whose turn it is, and 18 announces
            // the player's own turn.
            case 16:
                JOptionPane.showMessageDialog(this, "A partida comecou! E seu turno, boa sorte!");
                break;
                
            case 17:
                JOptionPane.showMessageDialog(this, "A partida comecou! E o turno do seu adversario, aguarde sua vez!");
                break;
                
            case 18:
                JOptionPane.showMessageDialog(this, "Agora e a sua vez, boa sorte!");
                break;
                
            // Codes 19 to 23 report the end-of-match outcomes, including the two tie-breaking
            // messages, 21 and 23.
            case 19:
                JOptionPane.showMessageDialog(this, "Voce e o vencedor, parabens!");
                break;
                
            case 20:
                JOptionPane.showMessageDialog(this, "Voce nao ganhou, continue tentando e o sucesso chegara!");
                break;
                
            case 21:
                JOptionPane.showMessageDialog(this, "Houve um empate, aplicando o criterio de desempate");
                break;
            case 22:
                JOptionPane.showMessageDialog(this, "Obrigado por jogar! Da um 10 pra noix ;)");
                break;
                
            case 23:
                JOptionPane.showMessageDialog(this, "Foi aplicado o criterio de desempate, e ainda sim houve empate. Parabens pela quase vitoria!");
                break;
            // Codes 24 to 26 report a disconnection by the opponent, a disconnection by the
            // player, and a server error when starting a match.
            case 24:
                JOptionPane.showMessageDialog(this, "O adversario se desconectou;");
                break;
            case 25:
                JOptionPane.showMessageDialog(this, "Voce se desconectou do servidor");
                break;
            case 26:
                JOptionPane.showMessageDialog(this, "Houve algum erro na hora de iniciar uma partida no servidor");
                break;
        }

    }

    public void notificarResultado(int codigo, String numero)
    {
        // The two-argument overload inserts numero verbatim into the message. Codes 1 and any
        // value outside 0 to 31 show nothing. Codes 0, 13, 14, 23, 27 and 29 ignore numero.
        switch(codigo){
            case 0:
                JOptionPane.showMessageDialog(this, "O conjunto esta vazio e nao pode receber a carta que vc quer colocar.");
                break;
            // Codes 2 to 10 and 15 report the outcome of the local player's own move on a set of
            // the given number.
            case 2:
                JOptionPane.showMessageDialog(this, "Voce iniciou um conjunto de " + numero + " com sucesso!");
                break;
            case 3:
                JOptionPane.showMessageDialog(this, "Voce adicionou uma carta ao seu conjunto de " + numero + ".");
                break;
            case 4:
                JOptionPane.showMessageDialog(this, "Jogada bem sucedida, voce adicionou um " + numero + " ao seu conjunto.");
                break;
            case 5:
                JOptionPane.showMessageDialog(this, "Jogada bem sucedida, voce adicionou um "+ numero + " e protegeu seu conjunto.");
                break;
            case 6:
                JOptionPane.showMessageDialog(this, "Voce esta tentando colocar um " + numero + " em um conjunto de numero diferente. Nao vai rolar");
                break;
            case 7: 
                JOptionPane.showMessageDialog(this, "Voce tentou colocar um " + numero + " em um conjunto que esta bloqueado. Sorry.");
                break;
            case 8:
                JOptionPane.showMessageDialog(this, "Voce recuperou uma conjunto de " + numero + " que estava boqueado. Boa jogada fiote!");
                break;
            case 9:
                JOptionPane.showMessageDialog(this, "Voce bloqueou um conjunto de " + numero + " do seu adversario.");
                break;
            case 10:
                JOptionPane.showMessageDialog(this, "Voce nao conseguiu bloquear o conjunto de " + numero + "do seu adversario.");
                break;
            // Codes 11, 12 and 16 to 24 describe moves made by the opponent, with numero naming
            // the set involved.
            case 11:
                JOptionPane.showMessageDialog(this, "O adversario bloqueou o seu conjunto de " + numero + ". tururu :'(" + " .");
                break;
            case 12:
                JOptionPane.showMessageDialog(this, "O adversario tentou bloquear o seu conjunto de " + numero + ", mas nao conseguiu. #DeusEMais");
                break;
            case 13:
                JOptionPane.showMessageDialog(this, "Voce adicionou um Coringa, e seu conjunto esta protegido por enquanto. NICE Fera");
                break;
            case 14:
                JOptionPane.showMessageDialog(this, "Rosas sao vermelhas, violetas sao azuis, e seu conjunto sumiu na velocidade da luz! Agradeca seu adversario por isso (ele usou um Coringa--).");
                break;
            case 15:
                JOptionPane.showMessageDialog(this, "Nem tudo sao flores; voce resetou seu conjunto anterior e iniciou um de " + numero + ".");
                break;        
            case 16:
                JOptionPane.showMessageDialog(this, "O adversario conseguiu descartar seu conjunto de " + numero + ", melhor Jair se acostumando com isso. KKJ");
                break;        
            case 17:
                JOptionPane.showMessageDialog(this, "O adversario tentou descartar seu conjunto de " + numero + ", mas nao conseguiu. O recalque dele bateu e voltou");
                break;        
            case 18:
                JOptionPane.showMessageDialog(this, "O adversario adicionou uma carta ao conjunto de " + numero + " dele. Fica de olho ein.");
                break;        
            case 19:
                JOptionPane.showMessageDialog(this, "O adversario tentou adicionar uma carta ao conjunto de " + numero + " dele, mas nao conseguiu pois ele estava bloqueado. Que burro hahahahahahha.");
                break;        
            case 20:
                JOptionPane.showMessageDialog(this, "O adversario adicionou uma carta e protegeu o conjunto de " + numero + " dele. Cuidado com as jogadas parca.");
                break;        
            case 21:
                JOptionPane.showMessageDialog(this, "O adversario recuperou o conjunto de " + numero + " dele, lide com isso.");
                break;        
            case 22:
                JOptionPane.showMessageDialog(this, "O adversario iniciou um conjunto de " + numero + ", abre o olho zezao.");
                break;        
            case 23:
                JOptionPane.showMessageDialog(this, "O adversario tentou jogar um carta em um conjunto vazio, mas que mazanza. *Risos*");
                break;        
            case 24:
                JOptionPane.showMessageDialog(this, "O adversario tentou jogar uma carta de numero " + numero+ "em um conjunto de outro numero, vacilao demais vei. HUAHAUHAUAHAUHA");
                break;        
            // Codes 25, 26 and 28 report the player's attempts to discard an opponent's set, and
            // 28 is the joker variant.
            case 25:
                JOptionPane.showMessageDialog(this, "Voce Conseguiu descartar o conjunto de " + numero + " do adversario, bom trabalho destruindo sonhos :)");
                break;        
            case 26:
                JOptionPane.showMessageDialog(this, "Voce quase conseguiu destruir o conjunto de " + numero + "do seu adversario, infelizmente nao foi dessa vez.");
                break;        
            case 27:
                JOptionPane.showMessageDialog(this, "O adversario adicionou um Coringa, cuidado ao fazer jogadas futuras no conjunto onde ele foi posto.");
                break;        
            case 28:
                JOptionPane.showMessageDialog(this, "O mal venceu!!! Voce conseguiu descartar o conjunto de " + numero + " do adversario usando um Coringa--.");
                break;        
            case 29:
                JOptionPane.showMessageDialog(this, "O adversario teve que resetar o proprio conjunto, que pena dele... *cof cof(sqn)*");
                break;    
               
            // Codes 30 and 31 report points scored, by the player and by the opponent, with numero
            // as the point count.
            case 30: 
                JOptionPane.showMessageDialog(this, "Parabens, voce fez " + numero + " pontos! Foco na vitoria :)");
                break;
                
            case 31:
                JOptionPane.showMessageDialog(this, "O adversario fez " + numero + " pontos, cuidado com a derrota! Nao desista, acredite nos seus sonhos e no coracao das cartas!");
                break;
        }
    }
    
    public void setjContentPane(JPanel jContentPane) {
        // Only reassigns the field. The content pane already installed on the frame stays in
        // place.
        this.jContentPane_1 = jContentPane;
    }

    public String obterIdServidor() {
        // The value is used only as the dialog's pre-filled answer. Cancelling makes
        // showInputDialog return null, which replaces it.
        String idServidor = "localhost";
        idServidor = JOptionPane.showInputDialog(this, "Insira o endereço do servidor", idServidor);
        return idServidor;
    }

    /**
     * @return o texto atual do btnSalvarMovimento
     */
    public String getTextoBotao() {
        // Lets callers tell which of the two button states is showing without keeping a copy of
        // it.
        return btnSalvarMovimento.getText();
    }

    /**
     * Alterna o texto do btnSalvarMovimento entre "Salvar Movimento" e "Finalizar Fase".
     */
    public void atualizarBotao() {

        // The comparison is an exact string match. Any change to either literal here, or to the
        // one at construction, must be made in every place.
        if (btnSalvarMovimento.getText().equals("Salvar Movimento")) {
            btnSalvarMovimento.setText("Finalizar Fase");
        } else {
            btnSalvarMovimento.setText("Salvar Movimento");
        }
    }

    /**
     * Static with a null parent, so the dialog is centred on the screen and can be shown without a
     * GUI instance.
     */
    public static void informarGUI(String mensagem) {
        JOptionPane.showMessageDialog(null, mensagem);
    }

    public void atualizarNomes(String nomeJogador1, String nomeJogador2) {
        // Jogador 1's name goes on the left label and Jogador 2's on the right, matching the
        // positions of the score labels.
        lblJogador1Nome.setText(nomeJogador1);
        lblJogador2Nome.setText(nomeJogador2);
    }

    public void atualizarTurno() {
        // Reads the turn from the Mesa each time. Nothing is cached, so the label shows whatever
        // the Mesa held at the call.
        lblTurnoValor.setText(Integer.toString(atorJogador.getMesa().getTurno()));
    }

    public void atualizarPontos() {
        // Both scores are re-read from the Mesa's two players, 1 and 2, so calling this after each
        // move keeps the score current.
        lblJogador1Pontos.setText(Integer.toString(atorJogador.getMesa().getJogador(1).getPontos()));
        lblJogador2Pontos.setText(Integer.toString(atorJogador.getMesa().getJogador(2).getPontos()));
    }

    public void atualizarMovimentosRealizados() {
        // Shows only Jogador 1's move count. Jogador 2's count is not displayed.
        lblJogadaValor.setText(Integer.toString(atorJogador.getMesa().getJogador(1)
                .getMovimentosRealizados()));
    }

    public static void main(String[] args) {
        // Constructing the frame also builds the AtorJogador and every component. setVisible then
        // shows the fixed 990 by 725 window.
        new GUI().setVisible(true);
    }

}
