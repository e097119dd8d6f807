package control;

import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JOptionPane;

import model.Carta;
import model.Jogador;
import model.Movimento;
import model.SlotCartas;

import rede.AtorJogador;

/**
 * Game table: the two players, five card slots for each, both decks and the move being assembled.
 * Selection and move saving act on jogador1 only.
 */
public class Mesa {
	protected AtorJogador atorJogador;
	
	//declarando objetos jogador
	protected Jogador jogador1;
	protected Jogador jogador2;
	
	//declarando os indicadores de partida
	protected boolean partidaEmAndamento = false;
	protected boolean partidaComVencedor = false;
	protected boolean conectado = false;
	
	//declarando contador de turnos
	protected int turno = 1;
	
	//declarando os arraylist e baralhos normais e especiais
	protected ArrayList<Carta> baralhoNormal = new ArrayList<Carta>();
	protected ArrayList<Carta> baralhoAcao = new ArrayList<Carta>();
	
	//declarando slots
	protected ArrayList<SlotCartas> slotJogador1 = new ArrayList<SlotCartas>(5);
	protected ArrayList<SlotCartas> slotJogador2 = new ArrayList<SlotCartas>(5);
	
	//declarando info do moviment
	protected int indexDestino = -1;
	protected int donoSlotDestino = -1;
	protected Carta cartaOrigem = null;
	
	//construtor: guarda o AtorJogador e cria os slots dos jogadores
	public Mesa (AtorJogador atorJogador){
		this.atorJogador = atorJogador;
		
		//criando os slots
		for(int i = 0; i < 5; i++){
			slotJogador1.add(new SlotCartas());
			slotJogador2.add(new SlotCartas());
		}
	}
	
	/**
	 * Leaves atorJogador and both players null and both slot lists empty, so the setters must run
	 * before any slot or notification is used.
	 */
	public Mesa (){}
	
	public boolean isConnected(){
		return conectado;
	}
	
	public void setConectado(boolean conectado){
		this.conectado = conectado;
	}
	
	/**
	 * Only the upper bound is checked, against the hand size before the previous card comes back.
	 * A card already held in cartaOrigem is returned to the hand first, so switching selection
	 * never loses it; the index is then taken from the hand that includes it.
	 */
	public void selecionarCarta(int indexCarta){
		if(indexCarta < jogador1.getCartasMao().size()){//soh vai fazer alguma coisa caso o usuario realmente clique em uma carta da mao
			if(getCartaOrigem() != null){//aqui verificando se o usuario selecionou uma carta origem
				jogador1.adicionarCartaMao(getCartaOrigem());//devolve carta que estava em cartaOrigem para a mao do jogador
			}
			
			setCartaOrigem(jogador1.removerCartaMao(indexCarta));//remove a carta selecionada da mao
		}
	}
	
	public void setCartaOrigem(Carta carta){
		cartaOrigem = carta;
	}
	
	
	public void selecionarDestino (int jogador, int indexDestino){
		setDonoSlotDestino(jogador); //Setando o dono do slot
	    setIndexDestino(indexDestino); //Setando o index do slot
	}
	
	/**
	 * Every value other than 1, -1 included, is stored as 2.
	 */
	public void setDonoSlotDestino(int jogador){ 
		if (jogador == 1){
			donoSlotDestino = 1;
		}
		else donoSlotDestino = 2;
		
	}
	
	public void setIndexDestino(int indexDestino){
		this.indexDestino = indexDestino;
	}
	
	/**
	 * Turns the selected card and destination into a Movimento of jogador1. Action cards
	 * (tipoBaralho 0) may only target player 2's slots and normal cards (1) only player 1's. A
	 * refused move returns the card to the hand and reports code 11. Slot contents are not checked
	 * here; executarMovimento does that.
	 */
	public void salvarMovimento(){
		//LER OS INFORMACOES DOS ATRIBUTOS DA CLASSE PARA CRIAR UM MOVIMENTO
		cartaOrigem = getCartaOrigem(); //pega a carta colocada como movimento		
		int donoSlot = getDonoSlotDestino(); //pega o dono do slot 
		int indexDestino = getIndexDestino(); //pega o index destino
		
		//TESTAR SE OS DADOS ACIMA REPRESENTAM UM MOVIMENTO VALIDO
		if (cartaOrigem != null && donoSlot != -1 && indexDestino != -1){
			//CRIAR MOVIMENTO E ADICIONAR A JOGADA (ARRAYLIST DE MOVIMENTOS)
			int tipoBaralho = cartaOrigem.getTipoBaralho();
			
			if (tipoBaralho == 0) { //BARALHO DE ACAO
				if(donoSlot == 2){//CARTA DE ACAO SO PODE IR PARA O SLOT DO JOGADOR 2
					jogador1.adicionarMovimento(jogador1.criarMovimento(cartaOrigem, donoSlot, indexDestino));
					//ATUALIZAR O LABEL QUE INFORMA A QUANTIDADE DE MOVIMENTOS REALIZADOS
					atorJogador.atualizarMovimentoRealizados(); //metodo que atualiza a informacao sobre a qtd de movimentos realizados no painel da mesa
					
					
					//RESETAR ATRIBUTOS
					setCartaOrigem(null);
					setDonoSlotDestino(-1);
					setIndexDestino(-1);
				}
				else {//MOVIMENTO INVALIDO
					atorJogador.removerMovimentoProvisorio();//REMOVE O MOVIMENTO PROVISORIO
					//DEVOLVER A CARTA QUE ESTAVA EM cartaOrigem PARA A MAO DO JOGADOR
					jogador1.adicionarCartaMao(getCartaOrigem());
					//RESETAR ATRIBUTOS
					setCartaOrigem(null);
					setDonoSlotDestino(-1);
					setIndexDestino(-1);
					atorJogador.notificarResultado(11);
				}

			} else if (tipoBaralho == 1) { //BARALHO NORMAL
				if(donoSlot == 1){//CARTA NORMAL SO PODE IR PARA O SLOT DO JOGADOR 1
					jogador1.adicionarMovimento(jogador1.criarMovimento(cartaOrigem, donoSlot, indexDestino));
					//ATUALIZAR O LABEL QUE INFORMA A QUANTIDADE DE MOVIMENTOS REALIZADOS
					atorJogador.atualizarMovimentoRealizados(); //metodo que atualiza a informacao sobre a qtd de movimentos realizados no painel da mesa
					
					//RESETAR ATRIBUTOS
					setCartaOrigem(null);
					setDonoSlotDestino(-1);
					setIndexDestino(-1);
				}
				else {//MOVIMENTO INVALIDO
					atorJogador.removerMovimentoProvisorio();
					
					//DEVOLVER A CARTA QUE ESTAVA EM cartaOrigem PARA A MAO DO JOGADOR
					jogador1.adicionarCartaMao(getCartaOrigem());
					
					//RESETAR ATRIBUTOS
					setCartaOrigem(null);
					setDonoSlotDestino(-1);
					setIndexDestino(-1);
					
					atorJogador.notificarResultado(11);
				}
			}
			
			// Reached for any tipoBaralho; a value other than 0 or 1 saves nothing and leaves the
			// selection as it was.
			atorJogador.atualizarMao();
			
			int movimentosRealizados = jogador1.getMovimentosRealizados();
			
			// At exactly two saved moves only the button is refreshed; the third move ends the
			// jogada below.
			if(movimentosRealizados == 2){ // quando houver dois movimentos realizados
				atualizarBotao();
			}
			
			if (movimentosRealizados == 3){ //Caso somente se todas as 3 jogadas forem validas
				
				// The hand is cleared and the counter zeroed before enviarJogada, so the state
				// sent already shows them that way; setDaVez(false) follows the send.
				jogador1.setJogadaFinalizada(true); // Indicando que a jogada do jogador 1 esta finalizada
				jogador1.apagarMao(); // Apagando a mao do jogador 1
				jogador1.zerarMovimentosRealizados(); //zera os movimentos realizados do jogador
		
				atorJogador.atualizarBotao(); //atualiza o botao do jogador 1
				atorJogador.atualizarMao(); // atualiza a mao do jogador 1
				atorJogador.enviarJogada(jogador1, jogador2, slotJogador1, slotJogador2, baralhoNormal, baralhoAcao);
				atorJogador.setDaVez(false);
				
				atorJogador.apagarMovimentosProvisorios();
				atorJogador.atualizarMovimentoRealizados(); //JOGADA FOI SALVA E ENVIADA PARA O CLIENTE, MOVIMENTOS REALIZADOS SAO ATUALIZADOS NA TELA (sera 0)
			}
		}
		else {
		  	atorJogador.notificarResultado(13);
		}
	}
	
	private void atualizarBotao(){ // evento chamado quando o usuario tem dois movimentos realizados e ainda pode fazer mais um movimento
		atorJogador.atualizarBotao();
	}
	
	public Carta getCartaOrigem(){
		return cartaOrigem;
	}
	public int getDonoSlotDestino(){
		return donoSlotDestino;
	}
	public int getIndexDestino(){
		return indexDestino;
	}
	
	/**
	 * Deals 4 normal and 2 action cards from the front of each deck to jogador1 only. Each deck
	 * needs at least that many cards, or remove(0) throws IndexOutOfBoundsException.
	 */
	public void distribuirCartas(){
		for(int i = 0; i < 4; i++) { // Adiciona 4 cartas do baralhoNormal na mao
			jogador1.adicionarCartaMao(baralhoNormal.remove(0)); // Adiciona as cartas do inicio do baralho para a mao do jogador 1
		}
		
		for(int i = 0; i < 2; i++) { // Adiciona 2 cartas do baralhoAcao na mao do jogador
			jogador1.adicionarCartaMao(baralhoAcao.remove(0)); // Adiciona as cartas de acao comecando do index 0 
		}
	}
	
	/**
	 * The first call fills jogador1; every later call replaces jogador2.
	 */
	public void criarJogador(String nome){
		Jogador jogador = new Jogador();
		jogador.setNome(nome);
		//decidir quem eh o jogador 1 e quem eh o jogador 2, apenas um de cada vez.
		if(jogador1 == null){
			jogador1 = jogador;
		}
		else jogador2 = jogador;
	}
	
	/**
	 * Builds the 272-card normal deck and shuffles it: 52 of "02", 48 of "03", 40 of "05", 56 of
	 * "07", 66 of "11" and 10 "++" wildcards. Cards are appended, so a second call doubles the
	 * deck.
	 */
	public void criarBaralhoNormal(){
		// Adiciona 20 cartas numero '02' no formato normal
		for(int i = 0; i < 20; i++) {
		    Carta carta = new Carta("02", "nor"); // Cria a carta no formato normal
		    baralhoNormal.add(carta); // Adiciona as cartas acima ao baralho
		}
		
		// Adiciona 8 cartas numero '02' no formato de bloqueio
		for (int i = 0; i < 8; i++) {
		    Carta carta = new Carta("02", "bli"); // Cria a carta no formato de bloqueio
		    baralhoNormal.add(carta); // Adiciona as cartas ao baralho
		}
		
		// Adiciona 24 cartas numero '02' no formato de resistencia
		for (int i = 0; i < 24; i++) {
		    Carta carta = new Carta("02", "res"); // Cria a carta no formato de resistencia
		    baralhoNormal.add(carta); // Adiciona as cartas ao baralho
		}
		
		
		// Adiciona 24 cartas numero '03' no formato normal
		for(int i = 0; i < 24; i++) {
		    Carta carta = new Carta("03", "nor"); // Cria a carta numero '03' 
		    baralhoNormal.add(carta); // Adiciona as cartas acima ao baralho
		}
		
		// Adiciona 10 cartas numero '03' no formato de bloqueio
		for (int i = 0; i < 10; i++) {
		    Carta carta = new Carta("03", "bli"); // Cria a carta no formato de bloqueio
		    baralhoNormal.add(carta); // Adiciona as cartas ao baralho
		}
		
		// Adiciona 8 cartas numero '03' no formato de carta reforcada
		for (int i = 0; i < 8; i++) {
		    Carta carta = new Carta("03", "rec"); // Cria a carta no formato reforcada 
		    baralhoNormal.add(carta); // Adiciona as cartas ao baralho
		}
		
		// Adiciona 6 cartas numero '03' no formato de resistencia
		for (int i = 0; i < 6; i++) {
		    Carta carta = new Carta("03", "res"); // Cria a carta no formato de resistencia
		    baralhoNormal.add(carta); // Adiciona as cartas ao baralho
		}
		
		
		// Adiciona 20 cartas numero '05' no formato normal
		for(int i = 0; i < 20; i++) {
		    Carta carta = new Carta("05", "nor"); // Cria a carta numero '05' 
		    baralhoNormal.add(carta); // Adiciona as cartas acima ao baralho
		}
		
		// Adiciona 8 cartas numero '05' no formato de bloqueio
		for (int i = 0; i < 8; i++) {
		    Carta carta = new Carta("05", "bli"); // Cria a carta no formato de bloqueio
		    baralhoNormal.add(carta); // Adiciona as cartas ao baralho
		}
		
		// Adiciona 10 cartas numero '05' no formato de reforcada
		for (int i = 0; i < 10; i++) {
		    Carta carta = new Carta("05", "rec"); // Cria a carta no formato reforcada 
		    baralhoNormal.add(carta); // Adiciona as cartas ao baralho
		}
		
		// Adiciona 2 cartas numero '05' no formato de resistencia
		for (int i = 0; i < 2; i++) {
		    Carta carta = new Carta("05", "res"); // Cria a carta no formato de resistencia
		    baralhoNormal.add(carta); // Adiciona as cartas ao baralho
		}
		
		
		// Adiciona 38 cartas numero '07' no formato normal
		for(int i = 0; i < 38; i++) {
		    Carta carta = new Carta("07", "nor"); // Cria a carta numero '07' 
		    baralhoNormal.add(carta); // Adiciona as cartas acima ao baralho
		}
		
		// Adiciona 10 cartas numero '07' no formato de bloqueio
		for (int i = 0; i < 10; i++) {
		    Carta carta = new Carta("07", "bli"); // Cria a carta no formato de bloqueio
		    baralhoNormal.add(carta); // Adiciona as cartas ao baralho
		}
		
		// Adiciona 8 cartas numero '07' no formato de reforcada
		for (int i = 0; i < 8; i++) {
		    Carta carta = new Carta("07", "rec"); // Cria a carta no formato reforcada 
		    baralhoNormal.add(carta); // Adiciona as cartas ao baralho
		}
		
		
		// Adiciona 52 cartas numero '11' no formato normal
		for(int i = 0; i < 52; i++) {
		    Carta carta = new Carta("11", "nor"); // Cria a carta numero '11' 
		    baralhoNormal.add(carta); // Adiciona as cartas acima ao baralho
		}
		
		// Adiciona 8 cartas numero '11' no formato de bloqueio
		for (int i = 0; i < 8; i++) {
		    Carta carta = new Carta("11", "bli"); // Cria a carta no formato de bloqueio
		    baralhoNormal.add(carta); // Adiciona as cartas ao baralho
		}
		
		// Adiciona 6 cartas numero '11' no formato de reforcada
		for (int i = 0; i < 6; i++) {
		    Carta carta = new Carta("11", "rec"); // Cria a carta no formato reforcada 
		    baralhoNormal.add(carta); // Adiciona as cartas ao baralho
		}
		
		
		//Adiciona 10 cartas curinga
		for(int i = 0; i < 10; i++){
			Carta carta = new Carta("++", "cor");
			baralhoNormal.add(carta);
		}
		
		Collections.shuffle(baralhoNormal); // Embaralha o baralhoNormal
	}
	
	/**
	 * Builds the 123-card action deck and shuffles it: 16 of "02", 16 of "03", 20 of "05", 28 of
	 * "07", 37 of "11" and 6 "--" wildcards. Cards are appended, so a second call doubles the
	 * deck.
	 */
	public void criarBaralhoAcao(){
		// Adiciona 16 cartas de ACAO (espcial) numero '02' no formato Desbloquear
		for(int i = 0; i < 16; i++) {
		    Carta carta = new Carta("02", "des");
		    baralhoAcao.add(carta);
		}
		
		//Adiciona 8 cartas de ACAO (especial) numero '03' no formato Desbloquear
		for(int i = 0; i < 8; i++) {
			Carta carta = new Carta("03", "des");
		    baralhoAcao.add(carta);
		}
		
		//Adiciona 8 cartas de ACAO (especial) numero '03' no formato Bloqueio
		for(int i = 0; i < 8; i++){
			Carta carta = new Carta("03", "blo");
			baralhoAcao.add(carta);
		}
		
		// Adiciona 10 cartas de ACAO (especial) numero '05' no formato Desbloquear
		for(int i = 0; i < 10; i++) {
		    Carta carta = new Carta("05", "des");
		    baralhoAcao.add(carta);
		}
		
		//Adiciona 10 cartas de ACAO (especial) numero '05' no formato Bloqueio
		for(int i = 0; i < 10; i++){
			Carta carta = new Carta("05", "blo");
			baralhoAcao.add(carta);
		}
		
		
		// Adiciona 14 cartas de ACAO (especial) numero '07' no formato Desbloquear
		for(int i = 0; i < 14; i++) {
		    Carta carta = new Carta("07", "des");
		    baralhoAcao.add(carta);
		}
		
		//Adiciona 14 cartas de ACAO (especial) numero '07' no formato Bloqueio
		for(int i = 0; i < 14; i++){
			Carta carta = new Carta("07", "blo");
			baralhoAcao.add(carta);
		}
		
		// Adiciona 18 cartas de ACAO (especial) numero '11' no formato Desbloquear
		for(int i = 0; i < 18; i++) {
		    Carta carta = new Carta("11", "des");
		    baralhoAcao.add(carta);
		}
		
		//Adiciona 19 cartas de ACAO (especial) numero '11' no formato Bloqueio
		for(int i = 0; i < 19; i++){
			Carta carta = new Carta("11", "blo");
			baralhoAcao.add(carta);
		}
		
		
		//Adiciona 6 cartas curinga de acao
		for(int i = 0; i < 6; i++){
			Carta carta = new Carta("--", "cor");
			baralhoAcao.add(carta);
		}
		
		Collections.shuffle(baralhoAcao); // Embaralha o baralhoAcao
	}
	
	public void executarMovimentosJogadores(){
		// When getComecoJogando() is true, every move runs against the live slots. Afterwards the
		// slots, points and move lists are put back from the values captured below, so only the
		// turn counter changes. The board sent matches the one before the run, but the
		// notificarResultado and atualizarPontos calls made during it still reach the players.
		if(atorJogador.getComecoJogando()){
			//CRIANDO VARIAVEIS PARA USAR COMO AUXILIAR
			ArrayList<Movimento> movimentosJog1 = new ArrayList<Movimento>(3);
			ArrayList<Movimento> movimentosJog2 = new ArrayList<Movimento>(3);
			// Each jogada must hold at least three moves, otherwise get(i) throws
			// IndexOutOfBoundsException before anything is executed.
			for(int i = 0; i < 3; i++){
				movimentosJog1.add(jogador1.getJogada().get(i));
				movimentosJog2.add(jogador2.getJogada().get(i));
			}
			
			ArrayList<SlotCartas> slotJog1 = new ArrayList<SlotCartas>(5);
			ArrayList<SlotCartas> slotJog2 = new ArrayList<SlotCartas>(5);
			// The slots are rebuilt from the card lists read here, so they can be restored after
			// setSlotJogador1/2 replace entries during execution.
			for(int i = 0; i < 5; i++){
				slotJog1.add(new SlotCartas(slotJogador1.get(i).getCartas()));
			}
			for(int i = 0; i < 5; i++){
				slotJog2.add(new SlotCartas(slotJogador2.get(i).getCartas()));
			}
			
			int pontosJog1 = jogador1.getPontos();
			int pontosJog2 = jogador2.getPontos();
			
			//EXECUTANDO MOVIMENTOS
			ArrayList<Movimento> movimentosJogador1 = jogador1.getJogada(); //pega a jogada do jogador
			ArrayList<Movimento> movimentosJogador2 = jogador2.getJogada(); //pega a jogada do jogador
			
			//EXECUTAR MOVIMENTOS NORMAIS DO JOGADOR 1
			for(int i = 0; i < 3; i++){
				Movimento movimento = movimentosJogador1.remove(0); //pega o movimento inicial
				if(movimento.getTipoMovimento() == 1){
					executarMovimento(movimento, 1, slotJogador1.get(movimento.getIndexSlot()));
					atorJogador.atualizarPontos();
				}
				else{
					movimentosJogador1.add(movimento); //se nao for movimento normal coloca no fim da fila
				}
			}
			//EXECUTANDO MOVIMENTOS NORMAIS DO JOGADOR 2
			for(int i = 0; i < 3; i++){
				Movimento movimento = movimentosJogador2.remove(0); //pega o movimento inicial
				if(movimento.getTipoMovimento() == 1){
					executarMovimento(movimento, 2, slotJogador2.get(movimento.getIndexSlot()));
					atorJogador.atualizarPontos();
				}
				else{
					movimentosJogador2.add(movimento); //se nao for movimento normal coloca no fim da fila
				}
			}
			//EXECUTAR MOVIMENTOS ESPECIAIS, SEM CHECAR SE O MOVIMENTO ESPECIAL EH VALIDO
			for(int i = 0; i < 2; i++){
				if(!(movimentosJogador1.isEmpty())){
					Movimento movimento = movimentosJogador1.remove(0);
					executarMovimento(movimento, 2, slotJogador2.get(movimento.getIndexSlot()));
					atorJogador.atualizarPontos();
				}
			}
			//EXECUTAR MOVIMENTOS ESPECIAIS
			for(int i = 0; i < 2; i++){
				if(!(movimentosJogador2.isEmpty())){
					Movimento movimento = movimentosJogador2.remove(0);
					executarMovimento(movimento, 1, slotJogador1.get(movimento.getIndexSlot()));
					atorJogador.atualizarPontos();
				}
			}
			//RESTAURAR SLOTS
			slotJogador1.clear();
			slotJogador2.clear();
			for(int i = 0; i < 5; i++){
				slotJogador1.add(new SlotCartas(slotJog1.get(i).getCartas()));
				slotJogador2.add(new SlotCartas(slotJog2.get(i).getCartas()));
			}
			//RESTAURAR AS JOGADAS E PONTOS DOS JOGADORES
			jogador1.setMovimentos(movimentosJog1);
			jogador1.setPontos(pontosJog1);
			jogador2.setMovimentos(movimentosJog2);
			jogador2.setPontos(pontosJog2);
			
			//INCREMENTAR TURNO E ENVIAR JOGADA
			incrementarTurno();
			atorJogador.enviarJogada(jogador1, jogador2, slotJogador1, slotJogador2, baralhoNormal, baralhoAcao);
			
		}
		
		//SE O COMECO NAO FOR JOGANDO
		else{
			//PEGANDO AS JOGADAS DOS JOGADORES
			ArrayList<Movimento> movimentosJogador1 = jogador1.getJogada(); //pega a jogada do jogador
			ArrayList<Movimento> movimentosJogador2 = jogador2.getJogada(); //pega a jogada do jogador
			
			//EXECUTAR MOVIMENTOS NORMAIS DO JOGADOR 2
			for(int i = 0; i < 3; i++){
				Movimento movimento = movimentosJogador2.remove(0); //pega o movimento inicial
				if(movimento.getTipoMovimento() == 1){
					executarMovimento(movimento, 2, getSlotJogador2(movimento.getIndexSlot()));
					atorJogador.atualizarPontos();
				}
				else{
					movimentosJogador2.add(movimento); //se nao for movimento normal coloca no fim da fila
				}
			}
			
			//EXECUTANDO MOVIMENTOS NORMAIS DO JOGADOR 1
			for(int i = 0; i < 3; i++){
				Movimento movimento = movimentosJogador1.remove(0); //pega o movimento inicial
				if(movimento.getTipoMovimento() == 1){
					executarMovimento(movimento, 1, getSlotJogador1(movimento.getIndexSlot()));
					atorJogador.atualizarPontos();
				}
				else{
					movimentosJogador1.add(movimento); //se nao for movimento normal coloca no fim da fila
				}
			}
			
			//EXECUTAR MOVIMENTOS ESPECIAIS, SEM CHECAR SE O MOVIMENTO ESPECIAL EH VALIDO
			for(int i = 0; i < 2; i++){
				if(!(movimentosJogador2.isEmpty())){
					Movimento movimento = movimentosJogador2.remove(0);
					executarMovimento(movimento, 1, getSlotJogador1(movimento.getIndexSlot()));
					atorJogador.atualizarPontos();
				}
			}
			
			
			//EXECUTAR MOVIMENTOS ESPECIAIS
			for(int i = 0; i < 2; i++){
				if(!(movimentosJogador1.isEmpty())){
					Movimento movimento = movimentosJogador1.remove(0);
					executarMovimento(movimento, 2, getSlotJogador2(movimento.getIndexSlot()));
					atorJogador.atualizarPontos();
				}
			}
			
			jogador1.setJogadaFinalizada(false);
			// The lists handed back hold whatever was not executed, which is at most one special
			// move per player.
			jogador1.setMovimentos(movimentosJogador1);
			jogador2.setJogadaFinalizada(false);
			jogador2.setMovimentos(movimentosJogador2);
			
			//VERIFICAR O VENCEDOR DO JOGO
			if(getTurno() == 3){
				
				setPartidaComVencedor(true);
				setPartidaEmAndamento(false);
				
				if(jogador1.getPontos() > jogador2.getPontos()){ 
					jogador1.setVencedor(true);
				}
				else if(jogador1.getPontos() == jogador2.getPontos()){ // Se ocorrer empate, configura o vencedor baseado no criterio de desempate
					if(jogador1.getCriterioDesenpate() > jogador2.getCriterioDesenpate()){
						jogador1.setVencedor(true);
					}
					else if(jogador2.getCriterioDesenpate() > jogador1.getCriterioDesenpate()){
						jogador2.setVencedor(true);
					}
				}
				else{
					jogador2.setVencedor(true);
				}
				
			}
			
			
			incrementarTurno(); //o turno eh incrementado
			
			atorJogador.enviarJogada(jogador1, jogador2, slotJogador1, slotJogador2, baralhoNormal, baralhoAcao); //envia a atual situacao da mesa para os clientes
		}
	}
	
	public void incrementarTurno(){
		turno++;
	}
	
	public SlotCartas getSlotJogador1(int indexSlot){
		return slotJogador1.get(indexSlot);
	}
	
	public SlotCartas getSlotJogador2(int indexSlot){
		return slotJogador2.get(indexSlot);
	}
	
	/**
	 * Any value other than 1 returns player 2's list. The live list is returned, so changes made
	 * through it reach this table.
	 */
	public ArrayList<SlotCartas> getSlotsJogador(int jogador){
		if(jogador == 1){
			return slotJogador1;
		} else {
			return slotJogador2;
		}
	}
	
	
	public ArrayList<Carta> getBaralhoNormal(){
		return baralhoNormal;
	}
	
	public ArrayList<Carta> getBaralhoAcao(){
		return baralhoAcao;
	}
	
	public void setSlotJogador1(SlotCartas slotDestino, int indexSlot){
		slotJogador1.set(indexSlot, slotDestino); // Substitui o slot antigo
	}
	
	public void setSlotJogador2(SlotCartas slotDestino, int indexSlot){
		slotJogador2.set(indexSlot, slotDestino); // Substitui o slot antigo
	}
	
	/**
	 * A slot scores when its card count equals the number on its top card. For example, top "05"
	 * with 5 cards gives the owner 5 points and clears the slot. A "++" top borrows the first
	 * card's number instead, so "03","03","++" scores 3.
	 */
	public SlotCartas verificarPontos(SlotCartas slotDestino, int donoSlot){
		if(!(slotDestino.isVazio())) { // Verifica se o slot nao esta vazio
			Carta cartaTopoSlot = slotDestino.getCartaTopo(); // Pega a carta do topo do slot destino
			String numeroCartaTopo = cartaTopoSlot.getNumeroCarta(); // Pega o numero da carta do topo do slot destino
			int numeroCartasNoSlot = slotDestino.getNumeroCartasNoSlot(); // Pega o numero de cartas dentro do slot
			
			
			//VERIFICANDO SE EH UM CURINGA
			if(numeroCartaTopo.equals("++")){
				Carta primeiraCartaSlot = slotDestino.getPrimeiraCartaSlot(); // Pega a primeira carta do slot destino
				// The first card of a slot topped by "++" must carry a numeric value, otherwise
				// Integer.parseInt throws NumberFormatException.
				int numeroPrimeiraCartaSlot = Integer.parseInt(primeiraCartaSlot.getNumeroCarta()); // Pega o numero da primeira carta no slot destino
	
				if(numeroPrimeiraCartaSlot == numeroCartasNoSlot) { // Verifica se o numero de cartas do slot eh igual ao numero que a primeira carta do slot possui
					if(donoSlot == 1){
						jogador1.atualizarPontos(numeroCartasNoSlot); // Atualiza pontos do jogador dono do slot
						atorJogador.notificarResultado(30, Integer.toString(numeroCartasNoSlot));
					} else {
						jogador2.atualizarPontos(numeroCartasNoSlot); // Atualiza pontos do jogador dono do slot
						atorJogador.notificarResultado(31, Integer.toString(numeroCartasNoSlot));
					}
					
					slotDestino.limparSlot(slotDestino.getCartaTopo()); // Limpa o slot apos o preenchimento, deixando vazio e pronto para receber outra carta
				}
				
			}
			
			else if(Integer.parseInt(numeroCartaTopo) == numeroCartasNoSlot){
				if(donoSlot == 1){
					jogador1.atualizarPontos(numeroCartasNoSlot); // Atualiza pontos do jogador dono do slot
					atorJogador.notificarResultado(30, Integer.toString(numeroCartasNoSlot));
				} else {
					jogador2.atualizarPontos(numeroCartasNoSlot); // Atualiza pontos do jogador dono do slot
					atorJogador.notificarResultado(31, Integer.toString(numeroCartasNoSlot));
				}
				
				slotDestino.limparSlot(slotDestino.getCartaTopo()); // Limpa o slot apos o preenchimento, deixando vazio e pronto para receber outra carta
			}
			
		}
		
		return slotDestino;
	}
	
	public int getTurno(){
		return turno;
	}
	
	public Jogador informarVencedor(String player){
		return null;
	}
	
	public void setPartidaComVencedor(boolean partidaComVencedor){
		this.partidaComVencedor = partidaComVencedor;
	}
	
	public boolean isPartidaComVencedor(){
		return this.partidaComVencedor;
	}
	
	public void setPartidaEmAndamento(boolean partidaEmAndamento){
		this.partidaEmAndamento = partidaEmAndamento;
	}
	
	public boolean isPartidaEmAndamento(){
		return this.partidaEmAndamento;
	}
	
	public void setNomeJogador(int jogador, String nome){
		if(jogador == 1){
			jogador1.setNome(nome);
		}
		else jogador2.setNome(nome);
	}
	
	public void setVencedor(int jogador, boolean ehVencedor){
		if(jogador == 1){
			jogador1.setVencedor(ehVencedor);
		}else jogador2.setVencedor(ehVencedor);
	}
	
	public void setJogadaFinalizada(int jogador, boolean estaFinalizada){
		if(jogador == 1) jogador1.setJogadaFinalizada(estaFinalizada);
		else jogador2.setJogadaFinalizada(estaFinalizada);
	}
	
	public Jogador getJogador(int jogador){
		if(jogador == 1) return jogador1;
		else return jogador2;
	}
	
	public void setJogador(int jogador, Jogador objetoJogador){
		if(jogador == 1){ 
			jogador1 = objetoJogador;
		}
		else jogador2 = objetoJogador;
	}
	
	/**
	 * Replaces the list reference, so the caller's list becomes the table's slots; any other value
	 * than 1 sets player 2's.
	 */
	public void setSlotJogador(int jogador, ArrayList<SlotCartas> slotJogador) {
		if(jogador == 1) {
			this.slotJogador1 = slotJogador;
		} else {
			this.slotJogador2 = slotJogador;
		}
	}
	
	public void setBaralhoNormal(ArrayList<Carta> baralhoNormal) {
		this.baralhoNormal = baralhoNormal;
	}
	
	public void setBaralhoAcao(ArrayList<Carta> baralhoAcao) {
		this.baralhoAcao = baralhoAcao;
	}
	
	/**
	 * Applies one move to one slot. Every outcome reports one code when the slot belongs to player
	 * 1 and another for player 2, for example 3 and 18 for a card stacked on a matching number.
	 */
	public void executarMovimento(Movimento movimento, int donoDoSlotDestino, SlotCartas slotDestino){
		Carta cartaOrigem = movimento.getCartaOrigem(); // Pega a carta da carta origem
		String tipoCartaOrigem = cartaOrigem.getTipo(); // Pega o tipo da carta origem
		
		// An empty slot refuses types "cor", "blo" and "des" with code 0 and stays unchanged; any
		// other card becomes its first card.
		if(slotDestino.isVazio()) {
			if(tipoCartaOrigem.equals("cor") || tipoCartaOrigem.equals("blo") || tipoCartaOrigem.equals("des")) {
				atorJogador.notificarResultado(0,cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento 
			}
			
			else {
				slotDestino.adicionarCarta(cartaOrigem); // Adiciona carta da carta origem ao slot destino
				if(donoDoSlotDestino == 1){
					atorJogador.notificarResultado(2, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
				} else {
					atorJogador.notificarResultado(22, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
				}
			}
		}
		
		
		else {
			Carta cartaTopo = slotDestino.getCartaTopo(); // Variavel que pega a carta do topo da pilha
			String tipoCartaTopo = cartaTopo.getTipo(); // Variavel que pega o tipo da carta do topo da pilha
			String numeroCartaTopo = cartaTopo.getNumeroCarta(); //Variavel que pega o numero da carta do topo do slot
			
			String numeroCartaOrigem = cartaOrigem.getNumeroCarta(); //Variavel que pega o numero da carta origem 
			
			// A "++" top lets any number into this branch; the placement rules below then compare
			// against the slot's first card instead.
			if(numeroCartaOrigem.equals(numeroCartaTopo) || numeroCartaTopo.equals("++")){ // Se o numero da carta origem for igual ao numero da carta no slot destino ou a carta do slot destino for curinga
				
				if(tipoCartaOrigem.equals("nor") || tipoCartaOrigem.equals("bli") || tipoCartaOrigem.equals("res")) {
					
					// A "blo" top keeps "nor", "bli" and "res" out; in this branch only "rec" is
					// placed on it.
					if(tipoCartaTopo.equals("blo")) {
						if(donoDoSlotDestino == 1){
							atorJogador.notificarResultado(7,cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
						} else {
							atorJogador.notificarResultado(19,cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
						}
					}
					else if(numeroCartaTopo.equals("++")){ // Verifica de a carta destino é curinga ("++")
						Carta primeiraCartaSlot = slotDestino.getPrimeiraCartaSlot(); // Pega a primeira carta do slot destino
						String numeroPrimeiraCartaSlot = primeiraCartaSlot.getNumeroCarta(); // Pega o número da primeira carta no slot destino
						
						if(numeroCartaOrigem.equals(numeroPrimeiraCartaSlot)){ //Verifica se o número da carta origem é igual ao número da primeira carta do slot destino
							slotDestino.adicionarCarta(cartaOrigem); // e por final, adiciona carta origem no slot destino
							if(tipoCartaOrigem.equals("bli")){ // Verifica se o tipo da carta na origem é bloqueio
								if(donoDoSlotDestino == 1){
									atorJogador.notificarResultado(5, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
								} else {
									atorJogador.notificarResultado(20, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
								}
							} else {
								if(donoDoSlotDestino == 1){
									atorJogador.notificarResultado(3, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
								} else {
									atorJogador.notificarResultado(18, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
								}
							}
						} else {
							if(donoDoSlotDestino == 1){
								atorJogador.notificarResultado(6,cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento informando que ela precisa se slot com a carta que for curinga
							} else {
								atorJogador.notificarResultado(24,cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento informando que ela precisa se slot com a carta que for curinga
							}
						}
							
					} else {
						slotDestino.adicionarCarta(cartaOrigem); // e por final, adiciona carta origem no slot destino
						if(tipoCartaOrigem.equals("bli")){ // Verifica se o tipo da carta na origem é bloqueio
							if(donoDoSlotDestino == 1){
								atorJogador.notificarResultado(5, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
							} else {
								atorJogador.notificarResultado(20, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
							}
						} else {
							if(donoDoSlotDestino == 1){
								atorJogador.notificarResultado(3, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
							} else {
								atorJogador.notificarResultado(18, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
							}
						}
					}	
				}
				
				
				else if(tipoCartaOrigem.equals("rec")) {
					if(numeroCartaTopo.equals("++")) { // Verifica de a carta destino é curinga ("++")
						Carta primeiraCartaSlot = slotDestino.getPrimeiraCartaSlot(); // Pega a primeira carta do slot destino
						String numeroPrimeiraCartaSlot = primeiraCartaSlot.getNumeroCarta(); // Pega o número da primeira carta no slot destino
						
						if(numeroCartaOrigem.equals(numeroPrimeiraCartaSlot)){ //Verifica se o número da carta origem é igual ao número da primeira carta do slot destino
							slotDestino.adicionarCarta(cartaOrigem); // e por final, adiciona carta origem no slot destino
							if(donoDoSlotDestino == 1){
								atorJogador.notificarResultado(3, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
							} else {
								atorJogador.notificarResultado(18, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
							}
						} else {
							
							if(donoDoSlotDestino == 1){
								atorJogador.notificarResultado(6,cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento informando que ela precisa se slot com a carta que for curinga caso deseje entrar
							} else {
								atorJogador.notificarResultado(24,cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento informando que ela precisa se slot com a carta que for curinga caso deseje entrar
							}
						}
					}
					
					else {
						// "rec" is added even over a "blo" top; only the message code (8 or 21)
						// tells the cases apart.
						slotDestino.adicionarCarta(cartaOrigem); // e por final, adiciona carta origem no slot destino
						if(!cartaTopo.getTipo().equals("blo")){
							if(donoDoSlotDestino == 1){
								atorJogador.notificarResultado(3, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
							} else {
								atorJogador.notificarResultado(18, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
							}
						} else {
							if(donoDoSlotDestino == 1){
								atorJogador.notificarResultado(8, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
							} else {
								atorJogador.notificarResultado(21, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
							}
						}
					}
				}
				
				
				else if(tipoCartaOrigem.equals("blo")) {
					
					// A "blo" card is refused on a "bli" or "cor" top and stacked on anything
					// else.
					if(tipoCartaTopo.equals("bli") || tipoCartaTopo.equals("cor")) { // Se o topo da pilha for bloqueio ou curinga, a carta de bloqueio nao pode ser colocada
						if(donoDoSlotDestino == 1){
							atorJogador.notificarResultado(12, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento informando que o slot ja esta bloqueado
						} else {
							atorJogador.notificarResultado(10, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento informando que o slot ja esta bloqueado
						}
					} else {
						slotDestino.adicionarCarta(cartaOrigem); // e por final, adiciona carta origem no slot destino
						if(donoDoSlotDestino == 1){
							atorJogador.notificarResultado(11, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
						} else {
							atorJogador.notificarResultado(9, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento
						}
					}
				}
				

				else { // Carta tipo des ou cor
					// "des" and the action wildcard clear the slot through limparSlot(cartaOrigem)
					// unless the top is "bli" or "cor".
					if(tipoCartaTopo.equals("bli") || tipoCartaTopo.equals("cor")) { // Verifica se o tipo da carta do topo da pilha é bloqueio ou curinga
						if(donoDoSlotDestino == 1){
							atorJogador.notificarResultado(17, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento informando que ele não pode desbloquear
						} else {
							atorJogador.notificarResultado(26, cartaOrigem.getNumeroCarta()); // envia mensagem para o cliente autor do movimento informando que ele não pode desbloquear
						}
					} else { 
						slotDestino.limparSlot(cartaOrigem); // Limpa o slot deixando o slot vazio
						if(donoDoSlotDestino == 1){
							atorJogador.notificarResultado(16, cartaOrigem.getNumeroCarta()); // envia mesagem para o cliente autor do desbloqueio 
						}
						else {
							atorJogador.notificarResultado(25, cartaOrigem.getNumeroCarta()); // envia mesagem para o cliente autor do desbloqueio 
						}
					}
				}
				
			} else{//CASO A CARTA DO TOPO NAO SEJA CURINGA E O NUMERO DA CARTA ORIGEM SEJA DIFERENTE DO NUMERO DA CARTA DESTINO
				// When the numbers differ, only the wildcards and "res" change the slot: "++" is
				// stacked on any number, "--" clears it, and "res" clears it and then adds itself.
				if(numeroCartaOrigem.equals("++")) { // Verifica se a carta origem é curinga para o game avisar o cliente
					slotDestino.adicionarCarta(cartaOrigem); // e por final, adiciona carta curinga no slot destino
					if(donoDoSlotDestino == 1){
						atorJogador.notificarResultado(13, cartaOrigem.getNumeroCarta()); // envia mesagem para o cliente autor do movimento
					} else {
						atorJogador.notificarResultado(27, cartaOrigem.getNumeroCarta()); // envia mesagem para o cliente autor do movimento
					}
				}
				
				else if(numeroCartaOrigem.equals("--")) { // Verifica se a carta origem é curinga de acao para o game avisar o cliente
					slotDestino.limparSlot(cartaOrigem); // Limpa o slot deixando o slot vazio 
					if(donoDoSlotDestino == 1){
						atorJogador.notificarResultado(14, cartaOrigem.getNumeroCarta()); // envia mesagem para o cliente autor do movimento
					} else {
						atorJogador.notificarResultado(28, cartaOrigem.getNumeroCarta()); // envia mesagem para o cliente autor do movimento
					}
				}
				
				else if(tipoCartaOrigem.equals("res")) { // Carta resistente limpa o slot e entra nele
					slotDestino.limparSlot(cartaOrigem);
					slotDestino.adicionarCarta(cartaOrigem);
					if(donoDoSlotDestino == 1){
						atorJogador.notificarResultado(15, cartaOrigem.getNumeroCarta()); // envia mesagem para o cliente autor do movimento
					} else {
						atorJogador.notificarResultado(29, cartaOrigem.getNumeroCarta()); // envia mesagem para o cliente autor do movimento
					}
				}
				else if(tipoCartaOrigem.equals("blo") || tipoCartaOrigem.equals("des")) { // Carta de acao nao entra em conjunto de outro numero
					if(donoDoSlotDestino == 1){
						atorJogador.notificarResultado(24, cartaOrigem.getNumeroCarta()); // envia mesagem informando que o adversario tentou jogar em conjunto de outro numero
					} else {
						atorJogador.notificarResultado(6, cartaOrigem.getNumeroCarta()); // envia mesagem para o cliente autor do movimento
					}
				}
				else if(tipoCartaOrigem.equals("nor") || tipoCartaOrigem.equals("bli") || tipoCartaOrigem.equals("rec")) { // Carta normal, blindada ou reforcada nao entra em conjunto de outro numero
					if(donoDoSlotDestino == 1){
						atorJogador.notificarResultado(6, cartaOrigem.getNumeroCarta()); // envia mesagem para o cliente autor do movimento
					} else {
						atorJogador.notificarResultado(24, cartaOrigem.getNumeroCarta()); // envia mesagem informando que o adversario tentou jogar em conjunto de outro numero
					}
				}
				else { // caso inesperado, mostra os dados do movimento
					JOptionPane.showMessageDialog(null, "nao era pra chegar aqui. Os dados do movimentos "
						+ "sao esses:"+ "\n CartaOrigem:"+movimento.getCartaOrigem().getCartaImg()+"\n Slot destino: "+movimento.getIndexSlot()+"\n DonoSLot: "+movimento.getDonoSlot());
				}
	
			} 
			
		}
		
		       // Scoring runs after every move, refused ones included. The slot is then written
		       // back into the list of donoDoSlotDestino at movimento.getIndexSlot(), so the owner
		       // comes from the parameter, not from movimento.getDonoSlot().
		       slotDestino = verificarPontos(slotDestino, donoDoSlotDestino); // Verifica se o slot gerou pontos
		       
		       if(donoDoSlotDestino == 1) { // Se for jogador 1, o slot eh modificado do jogador1
					setSlotJogador1(slotDestino, movimento.getIndexSlot()); // Atualiza o slot do jogador 1
				} else { // E caso nao for, o slot eh modificado do jogar 2
					setSlotJogador2(slotDestino, movimento.getIndexSlot()); // Atualiza o slot do jogador 2
				}
		       
		      atorJogador.atualizarSlots();
		       
	}
}
